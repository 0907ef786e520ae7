// Stand-in for the media3 controller's masking step (a PlayerInfo update function) as app/eventstore/TransportContextUpserter implements it.
package playback;

public interface StateUpdater {
    Object update(ControllerState state, StateChange change, int index);
}
