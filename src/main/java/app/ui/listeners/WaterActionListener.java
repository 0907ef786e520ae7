/*
 * One click listener class serves several water-screen controls, with the action code picked at
 * construction choosing the behavior. The actions are: show a text asset in a dialog, step the
 * view pager back or forward one page, select today's date, open the body type dialog, pick a
 * preset drink amount, or enter a custom amount. Each branch first checks that the activity is not
 * null. Any Throwable, including checked I/O errors from the asset read, leaves onClick unchanged
 * through sneakyThrow.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewpager2.widget.ViewPager2;

import app.countdown.CalendarUtils;
import app.countdown.ShareOrCopyClickListener;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;
import app.tasks2.EmptyDialogListener;

import r2.WaterActivityBinding;
import calendar.PersianDate;

import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WaterActionListener implements View.OnClickListener {
    public final int action;
    public final WaterActivity activity;

    public WaterActionListener(WaterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    int i = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                    String title = activity.getString(2132017573);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                    // The asset is decoded as UTF-8 through a buffer of 8192 characters.
                    InputStream inputStream = activity.getAssets().open("txt/drink_water.txt");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                    String data;

                    try {
                        // On failure, closeFinally gets the reader and the error, and the error is
                        // rethrown.
                        data = com.bumptech.glide.GlideUtils.readAllText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(reader, e);
                        }
                    }

                    // Reached only after a successful read; it closes the reader with no cause
                    // attached.
                    kotlin.io.CloseableKt.closeFinally(reader, null);

                    // The title comes from a string resource and the message is the whole text of
                    // the file.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity).setTitle(title);
                    builder.setMessage(data);

                    // Both of these buttons get the same title and text, and differ only in the
                    // mode passed, 2 or 3.
                    builder.setPositiveButton(activity.getString(2132017549),
                            new ShareOrCopyClickListener(activity, title, data, 2));

                    builder.setNegativeButton(activity.getString(2132017263),
                            new ShareOrCopyClickListener(activity, title, data, 3));


                    builder.setNeutralButton(activity.getString(2132017238),
                            new EmptyDialogListener(6));

                    builder.show();
                    break;

                case 1:
                    int j = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    WaterActivityBinding binding = activity.binding;
                    // A binding that was never set throws an uninitialized-property error, and the
                    // throw null that follows only ends the path for the compiler.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = binding.viewpager;
                    // ViewPager2 clamps the index, so on page 0 the request for -1 leaves the
                    // pager on page 0; the forward action likewise stays put on the last page.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                    break;

                case 2:
                    int k = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    WaterActivityBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = binding2.viewpager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    break;

                case 3:
                    int l = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Today's date is handed on in year, month, day order, the same way a
                    // user-picked date would be.
                    PersianDate date = CalendarUtils.getTodayDate();
                    activity.onDateSelected(date.year, date.month, date.day);
                    break;

                case 4:
                    int m = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The dialog is built from the clicked view's context, not from the activity
                    // field.
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    activity.showBodyTypeDialog(context, true);
                    break;

                case 5:
                    int n = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");


                    // labels, intStr and withoutNumbers are parallel by index: index 2, for
                    // example, is the label ending in (240ml), the amount 240, and the same label
                    // without the parenthesized amount.
                    String[] labels = new String[]{
                            "\u06cc\u06a9 \u0641\u0646\u062c\u0627\u0646 (120ml)",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u06a9\u0648\u0686\u06a9 (180ml)",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u0645\u0639\u0645\u0648\u0644\u06cc (240ml)",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u0628\u0632\u0631\u06af (360ml)",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u06a9\u0648\u0686\u06a9 (200ml)",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u0645\u062a\u0648\u0633\u0637 (500ml)",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u0628\u0632\u0631\u06af (1500ml)"};


                    Integer[] intStr = new Integer[]{120, 180, 240, 360, 200, 500, 1500};

                    String[] withoutNumbers = {"\u06cc\u06a9 \u0641\u0646\u062c\u0627\u0646",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u06a9\u0648\u0686\u06a9",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u0645\u0639\u0645\u0648\u0644\u06cc",
                            "\u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u0628\u0632\u0631\u06af",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u06a9\u0648\u0686\u06a9",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u0645\u062a\u0648\u0633\u0637",
                            "\u0622\u0628 \u0645\u0639\u062f\u0646\u06cc \u0628\u0632\u0631\u06af"};

                    MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(view.getContext());
                    builder2.setTitle("\u0646\u0648\u0634\u06cc\u062f\u0646 \u0622\u0628 (\u0645\u06cc\u0644\u06cc\u200c\u0644\u06cc\u062a\u0631)");
                    builder2.setCancelable(true);

                    // The same IntRef is handed to the selection listener and the positive-button
                    // listener; its starting value 0 matches the item checked at open.
                    kotlin.jvm.internal.Ref.IntRef selection = new kotlin.jvm.internal.Ref.IntRef();

                    builder2.setSingleChoiceItems(labels, 0, new SelectionClickListener(selection, 0));

                    String str3 = activity.getString(2132017180);
                    builder2.setPositiveButton(str3, new DialogClickListener(withoutNumbers, selection, activity, intStr));

                    String str4 = activity.getString(2132017238);
                    builder2.setNegativeButton(str4, new EmptyDialogListener(1));

                    builder2.show();
                    break;

                default:
                    int o = WaterActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");


                    // Custom amount dialog; the edit text and the picker inflated below are both
                    // passed to the positive-button handler.
                    MaterialAlertDialogBuilder builder3 = new MaterialAlertDialogBuilder(activity);

                    builder3.setCancelable(true);
                    builder3.setTitle("\u0646\u0648\u0634\u06cc\u062f\u0646 \u0622\u0628 (\u0645\u06cc\u0644\u06cc\u200c\u0644\u06cc\u062a\u0631)");


                    LayoutInflater inflate = activity.getLayoutInflater();

                    // Inflated with no parent because the view is passed to builder3.setView instead.
                    View customView = inflate.inflate(2131558499, (ViewGroup) null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customView, "inflate(...)");


                    TextInputEditText editText = (TextInputEditText) customView.findViewById(R.id.input1);

                    NumberPicker picker2 = (NumberPicker) customView.findViewById(R.id.picker);
                    // The picker accepts 1 to 10000 and opens at 100; setValue comes after the
                    // range is set so that 100 is not clamped.
                    picker2.setMinValue(1);
                    picker2.setMaxValue(10000);
                    picker2.setValue(100);

                    builder3.setView(customView);
                    String str = activity.getString(2132017180);

                    builder3.setPositiveButton(str, new DialogDismissRunnable(editText, activity, picker2, 0));

                    String str2 = activity.getString(2132017238);

                    builder3.setNegativeButton(str2, new EmptyDialogListener(1));


                    builder3.show();
            }
        } catch (Throwable t) {
            // sneakyThrow throws inside itself; its RuntimeException return type only lets this
            // line be written as a throw statement.
            throw sneakyThrow(t);
        }


    }

    // Rethrows a checked exception unchanged, since onClick may not declare any
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and T is inferred as an unchecked type at the call,
        // so no throws clause is needed.
        throw (T) thrown;
    }
}
