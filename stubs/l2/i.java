// Stand-in for androidx.work.impl.model.WorkSpec under the obfuscated name app/ui/click/DispatchTask names (l2.i): a stored work item.
package l2;

public final class i {
    public final String id;

    public i(String id) {
        this.id = id;
    }
}
