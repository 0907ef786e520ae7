// Stand-in for Play services' messenger connection (obfuscated name kept, as app/ui/click/DispatchTask's kind 14 reads it): e = this connection's messenger, g = the owning client whose H maps binders to their connections.
package v1;

public final class l_2 {
    /** The client owning the connections. */
    public static final class Client {
        public final u.i<Object, Object> H = new u.i<>();
    }

    public final p5.a_2 e;
    public final Client g;

    public l_2(Client client, p5.a_2 messenger) {
        this.g = client;
        this.e = messenger;
    }
}
