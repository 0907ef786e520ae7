/*
 * Handles clicks on DictionaryDetailActivity, with one class serving several buttons chosen by the
 * action number given at construction. Actions 0 and 1 both close the activity. Any other value
 * builds a share text from the loaded word and the meaning shown on screen, then passes it with a
 * localized title to d_2.K. The share path depends on state the activity gets elsewhere:
 * wordStore, which LookupTask fills, and binding.
 */
package ui.tools.lookup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity;

import com.bumptech.glide.d_2;

import app.obbefen.persepoliscalendar.databinding.ActivityDictionaryDetailBinding;

import app.dictionary.WordEntry;

public final class DictionaryDetailClickListener implements View.OnClickListener {
    public final int action;
    public final DictionaryDetailActivity activity;

    public DictionaryDetailClickListener(DictionaryDetailActivity dictionaryDetailActivity, int action) {
        this.action = action;
        this.activity = dictionaryDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final DictionaryDetailActivity dictionaryDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                int closeFlag = DictionaryDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dictionaryDetailActivity, "this$0");
                dictionaryDetailActivity.finish();
                break;
            case 1:
                int backFlag = DictionaryDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dictionaryDetailActivity, "this$0");
                dictionaryDetailActivity.finish();
                break;
            // Sharing needs both wordStore and binding to be set. If no word has been stored yet,
            // checkNotNull throws NullPointerException. If binding is null,
            // UninitializedPropertyAccessException is thrown.
            default:
                int shareFlag = DictionaryDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dictionaryDetailActivity, "this$0");
                final StringBuilder sb = new StringBuilder();
                WordEntry wordEntry = dictionaryDetailActivity.wordStore;
                Intrinsics.checkNotNull(wordEntry);
                StringBuilder append = sb.append(wordEntry.word).append('\n');
                ActivityDictionaryDetailBinding dastanDetailBinding = dictionaryDetailActivity.binding;
                if (dastanDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is the word, a newline, then whatever meaningText currently shows; for
                // the word "book" with meaning "a written work" it is "book\na written work".
                String str = append.append(((TextView) dastanDetailBinding.meaningText).getText()).toString();
                String string = dictionaryDetailActivity.getString(R.string.share_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                d_2.K(dictionaryDetailActivity, string, str);
                break;
        }
    }
}
