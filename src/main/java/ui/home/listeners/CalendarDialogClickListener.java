/*
 * Builds and shows one of two Material alert dialogs when a view is clicked, chosen by the type
 * given at construction. Type 0 opens a calendar-settings dialog whose switches and dropdowns
 * write into Kotlin Ref holders. The same holders go to CalendarSettingsConfirmListener, so
 * nothing is saved to preferences until the positive button is pressed. Any other type opens a
 * date picker made of three NumberPickers seeded from the stored year, month and day, and it hands
 * them to its own button listeners.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.tasks2.EmptyDialogListener;
import app.util2.AppUtils;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.listeners.DialogClickListener;
import app.ui.listeners.PickerModeListener;
import app.ui.listeners.PickerRangeListener;

import java.util.ArrayList;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class CalendarDialogClickListener implements View.OnClickListener {
    /**
     * Selects the dialog: 0 for the settings dialog, any other value for the date picker.
     */
    public final int type;
    public final HomeFragment fragment;
    /**
     * Date the picker opens on. The month is 1-based, since the month picker is set to month - 1.
     */
    public final int year;
    public final int month;
    public final int day;

    /**
     * Arguments arrive as fragment, year, month, day and then type, so the type comes last even
     * though it is the first field.
     */
    public CalendarDialogClickListener(HomeFragment homeFragment, int i, int i2, int i3, int i4) {
        this.type = i4;
        this.fragment = homeFragment;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.requireContext();
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
                // Back and outside taps do not dismiss the dialog, so it closes only through one
                // of its three buttons.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle(2132017548);
                View view = homeFragment.getLayoutInflater().inflate(2131558498, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                alertDialogBuilder.setView(view);
                // Ref holders are shared mutable cells. The switch and dropdown listeners below
                // write into them and the confirm listener reads them later, so both sides must
                // receive the same instances.
                BooleanRef booleanRef = new BooleanRef();
                booleanRef.element = AppUtils.getPrefBoolean("is_afghanistan");
                BooleanRef booleanRef2 = new BooleanRef();
                booleanRef2.element = AppUtils.getPrefBoolean("is_omulqura");
                MaterialSwitch materialSwitch = (MaterialSwitch) view.findViewById(2131362509);
                // The checked state is set before the listener is attached, so this initial
                // setChecked does not fire SwitchCheckedListener.
                materialSwitch.setChecked(booleanRef.element);
                materialSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(0, booleanRef));
                MaterialSwitch materialSwitch2 = (MaterialSwitch) view.findViewById(2131362510);
                materialSwitch2.setChecked(booleanRef2.element);
                materialSwitch2.setOnCheckedChangeListener(new SwitchCheckedListener(1, booleanRef2));
                IntRef intRef = new IntRef();
                // The stored preference is used directly as an array index, with a default of 1.
                // It must lie within the bounds of the string array loaded next, or the lookup
                // below throws.
                intRef.element = AppUtils.getPrefInt("calendar_secondary", 1);
                String[] stringArray = homeFragment.getResources().getStringArray(2130903043);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, 2131558542, stringArray);
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view.findViewById(2131361987);
                autoCompleteTextView.setText(stringArray[intRef.element].toString());
                autoCompleteTextView.setAdapter(arrayAdapter);
                // An item click stores the chosen 0-based list position back into intRef through
                // CalendarItemClickListener type 0.
                autoCompleteTextView.setOnItemClickListener(new CalendarItemClickListener(intRef, 0));
                IntRef intRef2 = new IntRef();
                // The stored offset is shifted by 2 to become a list position: an offset of -1
                // selects item 1 and an offset of 0 selects item 2. The confirm listener subtracts
                // 2 again before saving.
                intRef2.element = AppUtils.getPrefInt("calendar_islamic_offset", 0) + 2;
                String[] stringArray2 = homeFragment.getResources().getStringArray(2130903040);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, 2131558542, stringArray2);
                AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) view.findViewById(2131361985);
                autoCompleteTextView2.setText(stringArray2[intRef2.element].toString());
                autoCompleteTextView2.setAdapter(arrayAdapter2);
                autoCompleteTextView2.setOnItemClickListener(new CalendarItemClickListener(intRef2, 1));
                alertDialogBuilder.setPositiveButton(context.getString(2132017541), new CalendarSettingsConfirmListener(booleanRef, booleanRef2, intRef, intRef2, homeFragment, this.day, this.month, this.year));
                alertDialogBuilder.setNeutralButton(context.getString(2132017270), new CalendarSettingsResetListener(homeFragment, this.day, this.month, this.year));
                alertDialogBuilder.setNegativeButton(context.getString(2132017238), new EmptyDialogListener(6));
                alertDialogBuilder.show();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(homeFragment2.requireContext());
                View view2 = homeFragment2.getLayoutInflater().inflate(2131558496, null);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                NumberPicker numberPicker = (NumberPicker) view2.findViewById(2131362357);
                NumberPicker numberPicker2 = (NumberPicker) view2.findViewById(2131362355);
                NumberPicker numberPicker3 = (NumberPicker) view2.findViewById(2131362353);
                // The year picker spans 1300 to 1499 inclusive.
                numberPicker.setMinValue(1300);
                numberPicker.setMaxValue(1499);
                numberPicker.setValue(this.year);
                Context context2 = homeFragment2.requireContext();
                String[] stringArray3;
                // Month names come from one of two string arrays, chosen by the is_afghanistan
                // preference. The chosen array must hold at least 12 entries for the 0 to 11
                // picker, or setDisplayedValues throws.
                if (AppUtils.getPrefBoolean("is_afghanistan")) {
                    stringArray3 = context2.getResources().getStringArray(2130903052);
                    Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
                } else {
                    stringArray3 = context2.getResources().getStringArray(2130903062);
                    Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
                }
                // The month picker is 0-based, so month 1 is value 0. The display array is indexed
                // directly, and the real month is value + 1.
                numberPicker2.setMinValue(0);
                numberPicker2.setMaxValue(11);
                numberPicker2.setValue(this.month - 1);
                numberPicker2.setDisplayedValues(stringArray3);
                // Wrapping is off, so scrolling stops at the first and last month instead of
                // cycling.
                numberPicker2.setWrapSelectorWheel(false);
                numberPicker3.setMinValue(1);
                ArrayList arrayList = CalendarUtils.emptyCells;
                // The day range follows the year and month currently shown. For example, year 1402
                // with month value 0 asks for the length of month 1. The maximum is set before
                // setValue so that the stored day fits the range.
                numberPicker3.setMaxValue(CalendarUtils.getMonthLength(numberPicker.getValue(), numberPicker2.getValue() + 1));
                numberPicker3.setValue(this.day);
                // Change listeners are attached only after all three initial values are set, so
                // the setup steps above do not trigger them.
                numberPicker.setOnValueChangedListener(new PickerRangeListener(numberPicker3, numberPicker, numberPicker2, 2));
                numberPicker2.setOnValueChangedListener(new PickerRangeListener(numberPicker3, numberPicker, numberPicker2, 3));
                numberPicker3.setOnValueChangedListener(new PickerModeListener(1));
                alertDialogBuilder2.setView(view2);
                alertDialogBuilder2.setPositiveButton(homeFragment2.getString(2132017369), new DialogClickListener(numberPicker, numberPicker2, numberPicker3, homeFragment2, 3));
                // The neutral button jumps to today through HomeDialogClickListener action 0.
                alertDialogBuilder2.setNeutralButton(homeFragment2.getString(2132017572), new HomeDialogClickListener(homeFragment2, 0));
                alertDialogBuilder2.setNegativeButton(homeFragment2.getString(2132017238), new EmptyDialogListener(6));
                alertDialogBuilder2.show();
                return;
        }
    }
}
