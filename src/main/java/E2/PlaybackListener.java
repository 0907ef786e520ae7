package E2;

/**
 * Implemented by JalvolinActivity. The code calls no member of it through this type, so it
 * declares none.
 */
public interface PlaybackListener {
}
