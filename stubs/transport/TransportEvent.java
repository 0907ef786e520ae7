// Stand-in for a com.google.android.datatransport.runtime.TransportContext with its priority (DispatchTask kind 4).
package transport;

import priority.SendPriority;

public class TransportEvent {
    public final String backendName;
    public final SendPriority priority;

    public TransportEvent(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
