/*
 * Holds one object and one long, and uses them differently depending on which interface is
 * invoked. As a StoreFunction it upserts a transport_contexts row with next_request_ms. As a
 * RemoteSessionTask it asks the session to seek. As a StateUpdater it replaces the state's media
 * items with a one-item list. Each entry point casts the stored object to a different type, so the
 * object passed in must match the entry point that will be called, or a ClassCastException
 * follows.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import collect.ItemList;

import encoding.PriorityMapping;

import media.PlayableItem;

import playback.ControllerState;
import playback.RemoteControllerImpl;
import playback.RemoteSessionTask;
import playback.SessionBinder;
import playback.StateChange;
import playback.StateUpdater;

import transport.TransportContext;

public final class TransportContextUpserter implements StoreFunction, RemoteSessionTask, StateUpdater {
    public final Object transportContext;
    public final long nextRequestMs;

    /**
     * Both overloads store the same two fields; this one takes a TransportContext, the other any
     * object for the session and state roles.
     */
    public TransportContextUpserter(long nextRequestMs, TransportContext transportContext) {
        this.transportContext = transportContext;
        this.nextRequestMs = nextRequestMs;
    }

    public TransportContextUpserter(long nextRequestMs, Object transportContext) {
        this.transportContext = transportContext;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase)o;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        TransportContext context = (TransportContext) this.transportContext;
        String backendName = context.backendName;
        String priority = String.valueOf(PriorityMapping.toValue(context.priority));
        String[] selectionArgs = new String[]{backendName, priority};
        // The row is matched on backend name plus the priority mapped to an int and passed as a
        // string. update returns the number of matched rows, which decides whether the insert
        // below runs.
        int updated = database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs);
        // no row for this context yet, so insert one
        if (updated < 1) {
            // values already holds next_request_ms, so the inserted row gets all three columns.
            values.put("backend_name", context.backendName);
            int priorityValue = PriorityMapping.toValue(context.priority);
            values.put("priority", Integer.valueOf(priorityValue));
            database.insert("transport_contexts", null, values);
        }

        // The upsert has no result to hand back.
        return null;
    }

    @Override
    public void run(SessionBinder session, int seq) throws RemoteException {
        // Passes the controller stub, the sequence number and the stored long as the seek
        // position.
        session.seekTo(((RemoteControllerImpl) this.transportContext).controllerStub, seq, this.nextRequestMs);
    }

    @Override
    public Object update(ControllerState state, StateChange change, int index) {
        ItemList items = ItemList.of((PlayableItem) this.transportContext);
        long positionMs = this.nextRequestMs;

        // Index 0 and the stored long are passed as start index and position; the incoming index
        // argument is not used.
        return state.withMediaItems(change, items, 0, positionMs);
    }
}
