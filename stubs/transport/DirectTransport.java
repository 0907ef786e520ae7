// Stand-in for com.google.android.datatransport.runtime.TransportImpl (DispatchTask kind 4).
package transport;

import priority.SendPriority;

public class DirectTransport {
    /** Makes the transport context of this transport at a priority. */
    public static class ContextFactory {
        public final String backendName;

        public ContextFactory(String backendName) {
            this.backendName = backendName;
        }

        public TransportEvent create(SendPriority priority) {
            return new TransportEvent(backendName, priority);
        }
    }

    public final ContextFactory factory;

    public DirectTransport(String backendName) {
        this.factory = new ContextFactory(backendName);
    }
}
