// Stand-in for datatransport's TransportContext (its AutoValue fields) as app/eventstore/TransportContextUpserter reads it; com.google.android.datatransport.runtime.TransportContext is the form the rest of the app uses.
package transport;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
