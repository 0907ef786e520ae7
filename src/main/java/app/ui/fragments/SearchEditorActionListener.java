/*
 * Routes the keyboard search action from a text field to one of seven screens, chosen by the int
 * type given at construction. Each branch casts target to its screen class, reads that screen's
 * current search text and calls its search or page-setup method. SearchTextWatcher uses the same
 * type numbering for typing changes, so a screen registers both helpers with one type and itself
 * as target. The listener holds no state beyond type and target.
 */
package app.ui.fragments;

import app.tasks.DastanDetailBinding;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import android.view.KeyEvent;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooActivity;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosActivity;
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraActivity;
import app.mirolia.MiroliaSearchFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import databinding.VajehBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Must match the class of target for its branch; for example, SearchFragment registers type 0
     * with itself.
     */
    public final int type;

    /**
     * Held as Object, so a wrong class shows up only as a ClassCastException when the first editor
     * action arrives.
     */
    public final Object target;

    public SearchEditorActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Object target = this.target;
        switch (type) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) target;
                // A null target throws here under the name "this$0", so a listener built with null
                // fails on the first action of any kind.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (actionId == 3) {
                    SearchBinding binding0 = searchFragment.binding;
                    Intrinsics.checkNotNull(binding0);
                    String text = String.valueOf(((TextInputEditText) binding0.searchInput).getText());
                    searchFragment.search(text);
                }
                return false;
            case 1:
                int darooState = DarooActivity.DEFAULT_STATE;
                DarooActivity darooActivity = (DarooActivity) target;
                Intrinsics.checkNotNullParameter(darooActivity, "this$0");
                if (actionId == 3) {
                    app.obbefen.persepoliscalendar.databinding.ActivityDarooBinding binding2 = darooActivity.binding;
                    // Activities keep a binding that reports as an uninitialized property when
                    // null, while the fragments in cases 0, 3 and 5 use checkNotNull instead.
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text2 = String.valueOf(((TextInputEditText) binding2.inputView).getText());
                    darooActivity.setupTabs(text2);
                }
                return false;
            case 2:
                int dictionaryIndex = DictionaryActivity.defaultIndex;
                DictionaryActivity dictionaryActivity = (DictionaryActivity) target;
                Intrinsics.checkNotNullParameter(dictionaryActivity, "this$0");
                if (actionId == 3) {
                    app.obbefen.persepoliscalendar.databinding.ActivityDictionaryBinding binding3 = dictionaryActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text3 = String.valueOf(((TextInputEditText) binding3.searchInput).getText());
                    dictionaryActivity.setupPager(text3);
                }
                return false;
            case 3:
                MiroliaSearchFragment miroliaFragment = (MiroliaSearchFragment) target;
                Intrinsics.checkNotNullParameter(miroliaFragment, "this$0");
                if (actionId == 3) {
                    SearchBinding binding4 = miroliaFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    String text4 = String.valueOf(((TextInputEditText) binding4.searchInput).getText());
                    miroliaFragment.search(text4);
                }
                return false;
            case 4:
                int qamoosTab = QamoosActivity.DEFAULT_TAB;
                QamoosActivity qamoosActivity = (QamoosActivity) target;
                Intrinsics.checkNotNullParameter(qamoosActivity, "this$0");
                if (actionId == 3) {
                    VajehBinding binding5 = qamoosActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // QamoosActivity's binding exposes searchInput with its own type, so no cast
                    // is needed here.
                    String text5 = String.valueOf(binding5.searchInput.getText());
                    qamoosActivity.setupViewPager(text5);
                }
                return false;
            case 5:
                poems.SearchFragment lookupFragment = (poems.SearchFragment) target;
                Intrinsics.checkNotNullParameter(lookupFragment, "this$0");
                if (actionId == 3) {
                    SearchBinding binding6 = lookupFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    String text6 = String.valueOf(((TextInputEditText) binding6.searchInput).getText());
                   lookupFragment.search(text6);
                }
                return false;
            // Any type outside 0 to 5 is treated as EvbetraActivity, so an unknown type with a
            // different target fails on the cast.
            default:
                int evbetraIndex = EvbetraActivity.DEFAULT_INDEX;
                EvbetraActivity evbetraActivity = (EvbetraActivity) target;
                Intrinsics.checkNotNullParameter(evbetraActivity, "this$0");
                if (actionId == 3) {
                    bindings.VajehBinding binding7 = evbetraActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text7 = String.valueOf(binding7.searchInput.getText());
                    evbetraActivity.setupPager(text7);
                }
                return false;
        }
    }
}
