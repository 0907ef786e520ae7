// Stand-in for com.google.firebase.platforminfo.LibraryVersion (its AutoValue class), named only by com/bumptech/glide/MiscHelpers.kt (buildComponent, no caller).
package platform;

public class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
