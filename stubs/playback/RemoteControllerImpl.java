// Stand-in for androidx.media3.session.MediaControllerImplBase as app/eventstore/TransportContextUpserter reads it: the controller's binder stub.
package playback;

public class RemoteControllerImpl {
    public Object controllerStub;
}
