// Stand-in for androidx.media3.ui.PlayerControlView.SettingViewHolder under the shrunk name the app's
// summary/EventAdapter (default view type: the player's settings menu) uses: u = mainTextView,
// v = subTextView, w = iconView.
package w1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

public class h_2 extends RecyclerView.ViewHolder {
    /** mainTextView: the setting's name. */
    public final TextView u;
    /** subTextView: the setting's current value. */
    public final TextView v;
    /** iconView. */
    public final ImageView w;
    /** The enclosing PlayerControlView (only read as x, app.tasks2.ClickDispatcher kind 28). */
    public final PlayerControlView x;

    public h_2(PlayerControlView playerControlView, View itemView) {
        super(itemView);
        this.x = playerControlView;
        this.u = itemView.findViewById(app.obbefen.persepoliscalendar.R.id.exo_main_text);
        this.v = itemView.findViewById(app.obbefen.persepoliscalendar.R.id.exo_sub_text);
        this.w = itemView.findViewById(app.obbefen.persepoliscalendar.R.id.exo_icon);
    }

    /** The row's owner RecyclerView (ViewHolder.mOwnerRecyclerView; only read as r): the list it sits in, else null. */
    public RecyclerView getR() {
        return itemView.getParent() instanceof RecyclerView ? (RecyclerView) itemView.getParent() : null;
    }

    /** The adapter that bound the row (ViewHolder.mBindingAdapter; only read as s): the owner list's adapter, else null. */
    public RecyclerView.Adapter getS() {
        RecyclerView owner = getR();
        return owner != null ? owner.getAdapter() : null;
    }
}
