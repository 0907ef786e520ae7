/*
 * Checked-state listener that does one of two things by type. Types 0 and 1 copy the new state
 * into a BooleanRef, which the settings dialog's switches use so the confirm listener can read
 * them later. Any other type passes the event on to a listener held in a Chip's field L. The
 * single Object target is cast according to type, so the type and the target's class must agree.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * A BooleanRef for types 0 and 1 and a Chip otherwise. A mismatch fails with
     * ClassCastException when onCheckedChanged runs.
     */
    public final Object target;

    public SwitchCheckedListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                BooleanRef isAfghanistanBoolean = (BooleanRef) this.target;
                Intrinsics.checkNotNullParameter(isAfghanistanBoolean, "$isAfghannistanBoolean");
                isAfghanistanBoolean.element = z;
                return;
            case 1:
                BooleanRef isOmulQuraBoolean = (BooleanRef) this.target;
                Intrinsics.checkNotNullParameter(isOmulQuraBoolean, "$isOmulQuraBoolean");
                isOmulQuraBoolean.element = z;
                return;
            default:
                // forwards the change to the chip's own listener
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).L;
                // When no listener is set, the change is dropped without effect.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
