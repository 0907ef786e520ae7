/*
 * Inflates layout fragment_summary and looks up its seven required child views, failing with a
 * NullPointerException that names the first missing id. inflate builds the view tree without
 * attaching it, attaches it only when asked, and then passes the root to bind. bind checks the ids
 * in a fixed order and casts the root to NestedScrollView; getRoot returns that root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout fragment_summary (generated form). */
public final class SummaryBinding {
    public final NestedScrollView root;
    public final MaterialButton addButton;
    public final MaterialButton refreshButton;
    public final MaterialCardView diaryCard;
    public final MaterialCardView waterCard;
    public final TextView diaryCount;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;

    public SummaryBinding(NestedScrollView root, MaterialButton addButton, MaterialButton refreshButton, MaterialCardView diaryCard, MaterialCardView waterCard, TextView diaryCount, RecyclerView recyclerView, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.addButton = addButton;
        this.refreshButton = refreshButton;
        this.diaryCard = diaryCard;
        this.waterCard = waterCard;
        this.diaryCount = diaryCount;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which bind needs; the parent only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_summary, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static SummaryBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing; the 0 never reaches the error path, because the first step sets id.
        int id = 0;
        // Every failed lookup breaks out of this labeled block to the error below; only when all
        // seven views are found does the return inside leave the method.
        missingId: {
            id = R.id.add_btn;
            MaterialButton addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.refresh_btn;
            MaterialButton refreshButton = rootView.findViewById(id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.diary_card;
            MaterialCardView diaryCard = rootView.findViewById(id);
            if (diaryCard == null) {
                break missingId;
            }
            id = R.id.water_card;
            MaterialCardView waterCard = rootView.findViewById(id);
            if (waterCard == null) {
                break missingId;
            }
            id = R.id.diary_count;
            TextView diaryCount = rootView.findViewById(id);
            if (diaryCount == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.step_pb;
            CircularProgressIndicator progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a NestedScrollView; any other root throws
            // ClassCastException.
            return new SummaryBinding((NestedScrollView) rootView, addButton, refreshButton, diaryCard, waterCard, diaryCount, recyclerView, progressIndicator);
        }
        // getResourceName gives the full package:type/entry name, so if step_pb is absent the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
