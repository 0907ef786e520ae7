// Stand-in for androidx.media3.session.MediaNotificationManager.MediaControllerListener (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): the service and the session it watches; controller = the connected controller.
package playback;

public final class f0_2 {
    public final android.app.Service service;
    public final o0_2 session;
    public w_2 controller;

    public f0_2(android.app.Service service, o0_2 session) {
        this.service = service;
        this.session = session;
    }
}
