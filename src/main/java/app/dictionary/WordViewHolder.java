package app.dictionary;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class WordViewHolder extends a0_2 {

  public final View root;
  public final TextView wordView;
  public final TextView meaningView;
  public final TextView languageView;

  /**
   * The item layout must contain word_text, meaning_text and language_text, or these fields are
   * null.
   */
  public WordViewHolder(final View itemView) {
    super(itemView);
    root = itemView;
    wordView = itemView.findViewById(R.id.word_text);
    meaningView = itemView.findViewById(R.id.meaning_text);
    languageView = itemView.findViewById(R.id.language_text);
  }
}
