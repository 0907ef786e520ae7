// Stand-in for androidx.appcompat.widget.SearchView: a search field. SearchAutoComplete.I = mHasPendingShowSoftInputRequest (the field app/ui/click/DispatchTask reads).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** A soft-input show is pending (obfuscated field name kept: only used so). */
        public boolean I;

        public SearchAutoComplete(Context context) {
            super(context);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
