/*
 * Number picker listener whose onValueChange reads one static activity field picked by mode:
 * WaterActivity for 0, nothing for 1, and DiaryActivity for any other value. It makes no call on
 * the picker; ignoreChange has an empty body.
 */
package app.ui.listeners;

import android.widget.NumberPicker;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

public final class PickerModeListener
        implements NumberPicker.OnValueChangeListener {
    public final int mode;

    public PickerModeListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreChange(NumberPicker numberPicker, int i, int i2) {}

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {

        switch (mode) {
            case 0:
                int i3 = WaterActivity.defaultIndex;
                break;
            case 1:
                break;

            default:
                int defaultFlag = DiaryActivity.defaultFlag;

        }
    }
}
