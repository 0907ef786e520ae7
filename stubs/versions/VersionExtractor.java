// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor, named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package versions;

public interface VersionExtractor {
    String extract(Object context);
}
