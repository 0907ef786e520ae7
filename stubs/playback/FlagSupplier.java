// Stand-in for an R8-renamed boolean supplier of androidx.media3.session (DispatchTask default kind).
package playback;

public interface FlagSupplier {
    Boolean get();
}
