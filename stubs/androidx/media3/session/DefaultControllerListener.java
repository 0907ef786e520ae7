// Stand-in for the empty MediaController.Listener that MediaController.Builder uses by default (an anonymous class in media3).
package androidx.media3.session;

public final class DefaultControllerListener implements MediaController.Listener {
}
