/*
 * Holds the views of one list row: the root view and the word, meaning and language text views,
 * looked up once when the holder is built so binding code can reuse them. languagePairs holds five
 * fixed Persian labels for display.
 */
package app.dictionary;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class LanguagePairViewHolder extends ViewHolder {

  public final View root;
  public final TextView wordView;
  public final TextView meaningView;
  public final TextView languageView;
  public final String[] languagePairs =
      new String[] {
        "انگلیسی به فارسی",
        "فارسی به انگلیسی",
        "عربی به فارسی",
        "فارسی به عربی",
        "انگلیسی به انگلیسی"
      };

  public LanguagePairViewHolder(final View itemView) {
    super(itemView);
    root = itemView;
    // findViewById returns null when the inflated layout has no view with this id.
    wordView = itemView.findViewById(R.id.word_text);
    meaningView = itemView.findViewById(R.id.meaning_text);
    languageView = itemView.findViewById(R.id.language_text);
  }
}
