/*
 * Packs several small callbacks into one class, with the kind value fixed at construction deciding
 * what each one does. As a RemoteTask, run sends one playback command to a RemoteSession along
 * with owner's callback and the sequence number. As a ListenerEvent, invoke reports owner.info to
 * a PlayerListener. As an IterationFinishedEvent, it wraps the collected flags in Events for the
 * listener. run and invoke read the same kind value, but their two switches give it separate
 * meanings.
 */
package playback;

import android.os.RemoteException;

import common.Events;
import common.Flags;
import common.PlayerListener;

import events.IterationFinishedEvent;
import events.ListenerEvent;

public final class PlayerCallbackAdapter implements RemoteTask, ListenerEvent, IterationFinishedEvent {
    public final MediaBrowserHolder owner;
    public final int kind;

    public PlayerCallbackAdapter(MediaBrowserHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object arg) {
        // Both branches make the same call, so every kind, 14 or otherwise, reports owner.info in
        // the same way.
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) arg;
        switch (kind) {
            case 14:
                listener.onInfoChanged(owner.info);
                break;
            default:
                listener.onInfoChanged(owner.info);
                break;
        }
    }

    @Override
    public void run(RemoteSession session, int sequence) throws RemoteException {
        MediaBrowserHolder mediaBrowserHolder = owner;
        // Each kind maps to one session command; for example, 13 calls increaseVolume, while 5 and
        // any unlisted value, such as 14, fall through to decreaseVolume.
        switch (kind) {
            case 0:
                session.stop(mediaBrowserHolder.callback, sequence);
                break;
            case 1:
                session.play(mediaBrowserHolder.callback, sequence);
                break;
            case 2:
                session.pause(mediaBrowserHolder.callback, sequence);
                break;
            case 3:
                session.prepare(mediaBrowserHolder.callback, sequence);
                break;
            case 4:
                session.seekToDefaultPosition(mediaBrowserHolder.callback, sequence);
                break;
            case 5:
            default:
                session.decreaseVolume(mediaBrowserHolder.callback, sequence);
                break;
            case 6:
                session.seekBack(mediaBrowserHolder.callback, sequence);
                break;
            case 7:
                session.seekForward(mediaBrowserHolder.callback, sequence);
                break;
            case 8:
                session.seekToPrevious(mediaBrowserHolder.callback, sequence);
                break;
            case 9:
                session.seekToNext(mediaBrowserHolder.callback, sequence);
                break;
            case 10:
                session.seekToPreviousItem(mediaBrowserHolder.callback, sequence);
                break;
            case 11:
                session.seekToNextItem(mediaBrowserHolder.callback, sequence);
                break;
            case 12:
                session.clearItems(mediaBrowserHolder.callback, sequence);
                break;
            case 13:
                session.increaseVolume(mediaBrowserHolder.callback, sequence);
                break;
        }
    }

    @Override
    public void onIterationFinished(Object listener, Flags flags) {
        // getClass only dereferences owner, so a null owner fails here before the listener is
        // reached.
        owner.getClass();
        ((PlayerListener) listener).onEvents(new Events(flags));
    }
}
