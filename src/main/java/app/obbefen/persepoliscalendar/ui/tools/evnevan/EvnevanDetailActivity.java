/*
 * Shows the details of one entry passed in through intent extras: code, title, value, change, time
 * and an integer amount. onCreate binds ten views, fills them, loads an icon with Glide, tints and
 * maybe hides the change badge, and writes today's date. The convert and share buttons hand this
 * activity and the title to EvnevanActionClickListener. shareEvnevan builds its text from the
 * normalized amount and the date view, so it depends on onCreate having run. showConvertDialog
 * builds an input dialog whose listeners also receive this activity.
 */
package app.obbefen.persepoliscalendar.ui.tools.evnevan;

import app.tasks2.EmptyDialogListener;

import bindings.NerkhDetailBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import views.ViewFinder;

import kotlin.text.StringsKt;

import app.countdown.CalendarUtils;

import app.evnevan.ui.EvnevanActionClickListener;
import app.evnevan.ui.EvnevanConvertDialogListener;
import app.evnevan.ui.EvnevanShareDialogListener;

import app.ui.poems.InputTextWatcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import text.AppendHelper;

import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;

public final class EvnevanDetailActivity extends AppCompatActivity {
   public static final int defaultAmount = 0;

   /**
    * Null until onCreate has found every required view; all other methods read views through it.
    */
   public NerkhDetailBinding binding;
   /**
    * Holds the price after normalizePrice has adjusted the raw extra; shareEvnevan prints it with
    * separators and the toman label.
    */
   public int amount;

   // Groups the digits in threes, separated by commas
   public static String formatWithSeparators(BigDecimal decimal) {
      // Works from the right by reversing first, with a limit of -1 so no group is truncated. For
      // example, 1234567 becomes "7654321", then chunks "765", "432" and "1", which join to
      // "765,432,1" and reverse to "1,234,567". Values of three digits or fewer come back
      // unchanged.
      String text = decimal.toString();
      Iterable groups = StringsKt.chunked(StringsKt.reversed(text).toString(), 3);
      String joined = CollectionsKt.joinToString(groups, ",", "", "", -1, "...", null);
      return StringsKt.reversed(joined).toString();
   }

   /**
    * Inflates the dialog layout and hints the input with "0 " plus the title. Because
    * setCancelable(false) is set, back presses and outside taps do not dismiss the dialog; only
    * its buttons close it. The neutral button gets EvnevanConvertDialogListener, and the positive
    * button gets EvnevanShareDialogListener with the input and result views.
    */
   public final void showConvertDialog(Context context, String title) {
      View view = LayoutInflater.from(context).inflate(2131558493, null, true);
      EditText amountInput = (EditText) view.findViewById(2131362293);
      TextView resultView = (TextView) view.findViewById(2131362426);
      amountInput.setHint("0 " + title);
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setView(view);
      builder.setCancelable(false);
      MaterialAlertDialogBuilder titledBuilder = builder.setTitle("تبدیل " + title + " به تومان");
      titledBuilder.setNeutralButton("بالعکس", new EvnevanConvertDialogListener(this, context, title, 0));
      titledBuilder.setNegativeButton("بازگشت", new EmptyDialogListener(4));
      titledBuilder.setPositiveButton("اشتراک گذاری", new EvnevanShareDialogListener(this, amountInput, title, resultView, 0));
      // InputTextWatcher receives the result view, so the result is driven from typed input rather
      // than being computed here.
      amountInput.addTextChangedListener(new InputTextWatcher(this, 1, resultView));
      titledBuilder.create();
      titledBuilder.show();
   }

   /**
    * Builds a share text with the title and amount on the first line, a blank line, and then
    * "تاریخ : " followed by whatever the date view currently shows.
    */
   public final void shareEvnevan(String title) {
      StringBuilder builder = new StringBuilder("تاریخ : ");
      String dateLine = builder.append((Object) ((TextView) binding.dateView).getText()).toString();
      BigDecimal amountDecimal = BigDecimal.valueOf(amount);
      // For example, an amount of 58500 gives "58,500 تومان".
      String amountText = formatWithSeparators(amountDecimal) + " تومان";
      String mainContent = AppendHelper.concat("هر " + title + " برابر است با " + amountText, "\n\n", dateLine);
      // The share title string resource and the composed text are passed, together with this
      // activity, to d_2.K.
      String shareTitle = getString(2132017549);
      com.bumptech.glide.d_2.K(this, shareTitle, mainContent);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131558435, null, false);
      // Binds the layout's views; a missing one is reported by its resource name
      int id = 2131361934;
      // The ten views are checked in a fixed order. id is updated before each lookup, so the
      // exception below names the first one missing. The toolbar is only checked and is not stored
      // in binding.
      MaterialButton shareButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361934);
      if (shareButton != null) {
         id = 2131361969;
         MaterialButton convertButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361969);
         if (convertButton != null) {
            id = 2131362550;
            TextView changeView = (TextView) ViewFinder.findChildViewById(view, 2131362550);
            if (changeView != null) {
               id = 2131362556;
               ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131362556);
               if (iconView != null) {
                  id = 2131362568;
                  TextView timeView = (TextView) ViewFinder.findChildViewById(view, 2131362568);
                  if (timeView != null) {
                     id = 2131362569;
                     TextView nameView = (TextView) ViewFinder.findChildViewById(view, 2131362569);
                     if (nameView != null) {
                        id = 2131362576;
                        TextView valueView = (TextView) ViewFinder.findChildViewById(view, 2131362576);
                        if (valueView != null) {
                           id = 2131362598;
                           if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                              id = 2131362677;
                              TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362677);
                              if (titleView != null) {
                                 id = 2131362681;
                                 TextView dateView = (TextView) ViewFinder.findChildViewById(view, 2131362681);
                                 if (dateView != null) {
                                    CoordinatorLayout layout = (CoordinatorLayout) view;
                                    this.binding = new NerkhDetailBinding(layout, shareButton, convertButton,
                                          changeView, iconView, timeView, nameView, valueView, titleView, dateView);
                                    setContentView(layout);
                                    // amount has to be set before any convert or share click,
                                    // because shareEvnevan reads it.
                                    amount = getIntent().getIntExtra("evnevan_valuez", 0);
                                    // Each string extra may be null. String.valueOf turns a null
                                    // code into the text "null" before it reaches normalizePrice
                                    // and getCurrencyCode, while title, value and time are set on
                                    // their views as they are.
                                    String code = getIntent().getStringExtra("evnevan_code");
                                    String title = getIntent().getStringExtra("evnevan_title");
                                    String value = getIntent().getStringExtra("evnevan_value");
                                    String change = getIntent().getStringExtra("evnevan_change");
                                    String time = getIntent().getStringExtra("evnevan_time");
                                    // The raw integer extra is replaced by normalizePrice's result
                                    // for this code, and only this normalized value is later
                                    // shared.
                                    amount = com.bumptech.glide.MiscHelpersKt.normalizePrice(String.valueOf(code), amount);
                                    ((TextView) binding.titleView).setText(title);
                                    ((TextView) binding.changeView).setText(change);
                                    ((TextView) binding.valueView).setText(value);
                                    ((TextView) binding.timeView).setText(time);
                                    ((TextView) binding.nameView).setText(title);
                                    ((MaterialButton) binding.convertButton).setOnClickListener(new EvnevanActionClickListener(this, title, 0));
                                    ((MaterialButton) binding.shareButton).setOnClickListener(new EvnevanActionClickListener(this, title, 1));
                                    // The icon URL is built from getCurrencyCode(code). Any
                                    // exception while building the request is printed and the icon
                                    // is left unset, so onCreate still goes on to style the badge
                                    // and set the date.
                                    try {
                                       String iconName = com.bumptech.glide.MiscHelpersKt.getCurrencyCode(String.valueOf(code));
                                       RequestBuilder request = com.bumptech.glide.Glide.with(this)
                                             .load("https://dl.example/file/khabar/evnevan/icon/" + iconName + ".png");
                                       request.into((ImageView) binding.iconView);
                                    } catch (Exception e) {
                                       e.printStackTrace();
                                    }
                                    // The change badge is hidden only when the text is exactly
                                    // "0". Any other text, such as "0.0", keeps it visible. This
                                    // reads the evnevan_change extra directly, so that extra has to
                                    // be present.
                                    if (change.equals("0")) {
                                       ((TextView) binding.changeView).setVisibility(8);
                                    } else {
                                       ((TextView) binding.changeView).setVisibility(0);
                                    }
                                    // The match is case-sensitive. A change containing "▼" gets
                                    // one colour resource as its background tint, and any other
                                    // text gets the other, even when the badge has been hidden
                                    // above.
                                    if (StringsKt.contains(change, "▼", false)) {
                                       ColorStateList tint = ColorStateList.valueOf(getResources().getColor(2131099763, null));
                                       ((TextView) binding.changeView).setBackgroundTintList(tint);
                                    } else {
                                       ColorStateList tint = ColorStateList.valueOf(getResources().getColor(2131100497, null));
                                       ((TextView) binding.changeView).setBackgroundTintList(tint);
                                    }
                                    // Shows today's date in the short Persian format. If that
                                    // fails, the error is printed and the date view keeps its
                                    // layout text, which shareEvnevan then shares as the date.
                                    try {
                                       ((TextView) binding.dateView)
                                             .setText(com.bumptech.glide.GlideUtils.formatPersianDateShort(this, CalendarUtils.getTodayDate()));
                                    } catch (Exception e) {
                                       e.printStackTrace();
                                    }
                                    // Returning here skips the missing-view exception that follows
                                    // the nested lookups.
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; id still holds the ID of the view that was
      // missing.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
