// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker under the obfuscated name app/ui/click/DispatchTask builds (h2.c_2): b(specs) = replace, a(id) = areAllConstraintsMet. No constraint controllers are tracked here, so a tracked spec has its constraints met.
package h2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c_2 {
    private final List<l2.i> specs = new ArrayList<>();

    public c_2(Context context, Executor taskExecutor, Object callback) {
    }

    /** replace (obfuscated name kept: only called so). */
    public synchronized void b(Iterable<l2.i> workSpecs) {
        specs.clear();
        for (l2.i spec : workSpecs) {
            specs.add(spec);
        }
    }

    /** areAllConstraintsMet (obfuscated name kept: only called so). */
    public synchronized boolean a(String id) {
        for (l2.i spec : specs) {
            if (spec.id.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
