package runnables;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosDetailActivity;

import ui.tools.lookup.DictionaryDetailClickListener;

/**
 * Shows a looked-up entry on the main thread. kind 4: the dictionary word's meaning, and the share button is
 * wired; kind 5: the qamoos entry's text. A screen already destroyed is left alone.
 */
public final class ResultRunnable implements Runnable {
    private final Object activity;
    private final int model;
    private final int kind;

    public ResultRunnable(Object activity, int model, int kind) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            DictionaryDetailActivity detail = (DictionaryDetailActivity) activity;
            if (detail.isDestroyed() || detail.wordStore == null) {
                return;
            }
            detail.binding.meaningText.setText(detail.wordStore.meaning);
            detail.binding.shareButton.setVisibility(View.VISIBLE);
            detail.binding.shareButton.setOnClickListener(new DictionaryDetailClickListener(detail, 2));
            return;
        }
        QamoosDetailActivity detail = (QamoosDetailActivity) activity;
        if (detail.isDestroyed() || detail.repository == null) {
            return;
        }
        detail.binding.content.setText(detail.repository.content);
    }
}
