// Stand-in for com.google.android.datatransport.runtime.ForcedSender's capture (DispatchTask kind 4): the transport to send at top priority.
package sending;

import transport.DirectTransport;

public class PrioritySender {
    public final DirectTransport transport;

    public PrioritySender(DirectTransport transport) {
        this.transport = transport;
    }
}
