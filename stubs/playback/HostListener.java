// Stand-in for androidx.media3.session.MediaController as MediaControllerHolder (playback.HandlerHost) holds it.
package playback;

public interface HostListener {
}
