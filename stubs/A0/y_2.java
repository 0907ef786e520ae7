// Stand-in for the merged lambda class A0.y_2 as app/ui/click/DispatchTask reads it (obfuscated name kept): E holds the activity the consent check runs for.
package A0;

public final class y_2 {
    public final Object E;

    public y_2(Object activity) {
        this.E = activity;
    }
}
