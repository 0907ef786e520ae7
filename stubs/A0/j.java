// Stand-in for the merged class A0.j, whose instance app/ui/click/DispatchTask's (q1_2, A0.j) constructor takes and ignores (obfuscated name kept; no members are used).
package A0;

public final class j {
    /** The context (obfuscated name kept; app/tasks2/DispatchTask2 kind 6 reads it as the emoji loader's mContext). */
    public android.content.Context E;
}
