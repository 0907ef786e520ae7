/*
 * Caches the root view and the word, meaning and language text views of one list row. They are
 * looked up by id once, so an adapter can fill them without searching the layout again.
 */
package app.dictionary;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class WordViewHolder extends ViewHolder {

  public final View root;
  public final TextView wordView;
  public final TextView meaningView;
  public final TextView languageView;

  public WordViewHolder(final View itemView) {
    super(itemView);
    root = itemView;
    wordView = itemView.findViewById(R.id.word_text);
    meaningView = itemView.findViewById(R.id.meaning_text);
    languageView = itemView.findViewById(R.id.language_text);
  }
}
