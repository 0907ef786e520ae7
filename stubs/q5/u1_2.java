// Stand-in for Firebase measurement's app-metadata record under the obfuscated name app/ui/click/DispatchTask reads (q5.u1_2).
package q5;

public final class u1_2 {
    public final boolean withTimestamp;

    public u1_2(boolean withTimestamp) {
        this.withTimestamp = withTimestamp;
    }
}
