// Stand-in for the state update a media3 controller masks (PlayerInfo's change record) as app/eventstore/TransportContextUpserter passes it on; no member is read.
package playback;

public class StateChange {
}
