/*
 * Re-runs a screen's search each time its text field changes. afterTextChanged casts target
 * according to type, reads the current text from that screen's binding and passes it to the
 * screen's search or page-setup method. beforeTextChanged and onTextChanged only check that the
 * text argument is non-null and do nothing else in any branch. One edit therefore triggers one
 * refresh, after the editable has been updated.
 */
package app.ui.fragments;

import app.tasks.DastanDetailBinding;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import android.text.Editable;
import android.text.TextWatcher;

import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooActivity;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosActivity;
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraActivity;
import app.mirolia.MiroliaSearchFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import databinding.VajehBinding;

/**
 * Uses the same type-to-screen mapping as SearchEditorActionListener: 0 SearchFragment, 1
 * DarooActivity, 2 DictionaryActivity, 3 MiroliaSearchFragment, 4 QamoosActivity, 5
 * lookup.SearchFragment, and anything else EvbetraActivity.
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Selects the branch in all three callbacks, and must agree with the class of target.
     */
    public final int type;

    /**
     * Cast only inside afterTextChanged, so a mismatched target goes unnoticed until the first
     * edit and then throws ClassCastException.
     */
    public final Object target;

    public SearchTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type){
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                SearchFragment searchFragment = (SearchFragment) target;
                // Unlike SearchEditorActionListener, there is no "this$0" check on target here, so
                // a null target fails at this field access with a NullPointerException.
                SearchBinding binding = searchFragment.binding;
                // If the fragment's view has been destroyed, binding is null and this throws, so
                // the watcher must not outlive the view.
                Intrinsics.checkNotNull(binding);
                String text = String.valueOf(((TextInputEditText) binding.searchInput).getText());
                searchFragment.search(text);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                DarooActivity darooActivity = (DarooActivity) target;
                app.obbefen.persepoliscalendar.databinding.ActivityDarooBinding binding2 = darooActivity.binding;
                // Activity bindings take the uninitialized-property path, throwing with the name
                // "binding" instead of a plain NullPointerException.
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // DarooActivity's input field is inputView, not searchInput.
                String text2 = String.valueOf(((TextInputEditText) binding2.inputView).getText());
                darooActivity.setupTabs(text2);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                DictionaryActivity dictionaryActivity = (DictionaryActivity) target;
                app.obbefen.persepoliscalendar.databinding.ActivityDictionaryBinding binding3 = dictionaryActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text3 = String.valueOf(((TextInputEditText) binding3.searchInput).getText());
                dictionaryActivity.setupPager(text3);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                MiroliaSearchFragment miroliaFragment = (MiroliaSearchFragment) target;
                SearchBinding binding4 = miroliaFragment.binding;
                Intrinsics.checkNotNull(binding4);
                String text4 = String.valueOf(((TextInputEditText) binding4.searchInput).getText());
                miroliaFragment.search(text4);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                QamoosActivity qamoosActivity = (QamoosActivity) target;
                VajehBinding binding5 = qamoosActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Qamoos and Evbetra both expose searchInput without a cast, though their bindings
                // come from different classes in the databinding and bindings packages.
                String text5 = String.valueOf(binding5.searchInput.getText());
                qamoosActivity.setupViewPager(text5);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                poems.SearchFragment lookupFragment = (poems.SearchFragment) target;
                SearchBinding binding6 = lookupFragment.binding;
                Intrinsics.checkNotNull(binding6);
                String text6 = String.valueOf(((TextInputEditText) binding6.searchInput).getText());
                // Case 5 targets poems.SearchFragment, a different class from this package's
                // SearchFragment in case 0.
                lookupFragment.search(text6);
                break;
            // Types outside 0 to 5 land here and require a EvbetraActivity target.
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                EvbetraActivity evbetraActivity = (EvbetraActivity) target;
                bindings.VajehBinding binding7 = evbetraActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text7 = String.valueOf(binding7.searchInput.getText());
                evbetraActivity.setupPager(text7);
                break;
        }
    }
}
