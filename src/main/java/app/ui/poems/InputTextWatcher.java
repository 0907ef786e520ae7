/*
 * Relays text edits from a search box or an amount field to the screen that owns it. The type
 * value chooses that screen and decides what host and payload hold. For types 0 and 2 and any
 * value other than 1, host is a search fragment and payload is its full item list. Only
 * afterTextChanged acts for these types: it rereads the fragment's search input and refilters. For
 * type 1 only onTextChanged acts, multiplying the typed number by the activity's amount and
 * writing the result or an error text into the payload view.
 */
package app.ui.poems;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;


import novels.SearchFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class InputTextWatcher implements TextWatcher {
    // selects which screen this watcher serves; 1 is the price calculator
    public final int type;
    public final Object host;
    public final Object payload;

    public InputTextWatcher(Object host, int i, Object payload) {
        this.type = i;
        this.host = host;
        this.payload = payload;
    }

    private final void discardEditable(Editable s) {
    }

    private final void discardChange(int i, int i2, int i3, CharSequence p3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "s");
                PoemSearchFragment poemSearchFragment = (PoemSearchFragment) host;
                SearchBinding searchBinding = poemSearchFragment.binding;
                Intrinsics.checkNotNull(searchBinding);
                // The text is read from the binding rather than from editable, so the fragment's
                // view must still exist; after onDestroyView the null binding fails checkNotNull.
                poemSearchFragment.filterList(String.valueOf(((TextInputEditText) searchBinding.searchInput).getText()), (List) payload);
                return;
            }
            case 1:
                break;
            case 2: {
                Intrinsics.checkNotNullParameter(editable, "s");
                SearchFragment searchFragment = (SearchFragment) host;
                SearchBinding searchBinding = searchFragment.binding;
                Intrinsics.checkNotNull(searchBinding);
                // Here payload must be an ArrayList, while case 0 accepts any List.
                searchFragment.filterItems(String.valueOf(((TextInputEditText) searchBinding.searchInput).getText()), (ArrayList) payload);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "s");
                // Any type other than 0, 1 and 2 lands here and expects the jalvolin
                // SearchFragment as host.
                app.jalvolin.ui.SearchFragment listSearchFragment = (app.jalvolin.ui.SearchFragment) host;
                SearchBinding searchBinding = listSearchFragment.binding;
                Intrinsics.checkNotNull(searchBinding);
                listSearchFragment.filterItems(String.valueOf(((TextInputEditText) searchBinding.searchInput).getText()), (ArrayList) payload);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            // Type 1: host is a EvnevanDetailActivity and payload is the TextView that shows the
            // result.
            case 1: {
                TextView resultView = (TextView) payload;
                BigDecimal decimal;
                int length;
                // Both catch blocks in this case write the same error text into the result view
                // and return.
                try {
                    decimal = BigDecimal.valueOf(0L);
                    Intrinsics.checkNotNullExpressionValue(decimal, "valueOf(...)");
                    length = String.valueOf(s).length();
                } catch (Exception e) {
                    resultView.setText("خطا!!!");
                    return;
                }
                EvnevanDetailActivity activity = (EvnevanDetailActivity) host;
                try {
                    // an empty input shows a zero result
                    if (length > 0) {
                        // Input that is not a plain decimal number, such as "12a", makes the
                        // BigDecimal constructor throw, and the catch below shows the error text.
                        // For example, "3" with an amount of 1500 gives 4500 before formatting.
                        decimal = new BigDecimal(String.valueOf(s))
                                .multiply(new BigDecimal(String.valueOf(activity.amount)));
                        Intrinsics.checkNotNullExpressionValue(decimal, "multiply(...)");
                    }
                    int i = EvnevanDetailActivity.defaultAmount;
                    activity.getClass();
                    // The product goes through formatWithSeparators and is framed by a fixed label
                    // line and unit text.
                    resultView.setText("نتیجه:  \n" + EvnevanDetailActivity.formatWithSeparators(decimal)
                            + "  تومان ");
                    return;
                } catch (Exception e) {
                }
                // Reached only when parsing, multiplying or formatting threw.
                resultView.setText("خطا!!!");
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }
}
