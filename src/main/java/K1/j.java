package K1;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;
import app.util2.AppUtils;

/**
 * The reader's scroll listener (kind 1, ReadingActivity): keeps the first visible row as the reading
 * position in "progress_book_&lt;link&gt;" and shows it on the progress bar and in the subtitle ("12/40").
 */
public final class j extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public j(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ReadingActivity activity = (ReadingActivity) owner;
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0) {
            return;
        }
        activity.savedProgress = first;
        AppUtils.putIntPref("progress_book_" + activity.bookLink, first);
        activity.progressBar.setProgress(first);
        activity.subtitleView.setText(first + "/" + activity.subjects.size());
    }
}
