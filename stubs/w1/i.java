// Stand-in for androidx.media3.ui.PlayerControlView.SubSettingViewHolder under the shrunk name the app's
// app/ui/click/OptionAdapter (mode 1: the player's settings list) uses: u = textView, v = checkView,
// a = the row view (RecyclerView.ViewHolder.itemView; read only under this letter).
package w1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class i extends RecyclerView.ViewHolder {
    /** The row view (itemView). */
    public final View a;
    /** textView: the option's label. */
    public final TextView u;
    /** checkView: the marker of the selected option. */
    public final View v;

    public i(View itemView) {
        super(itemView);
        this.a = itemView;
        this.u = itemView.findViewById(app.obbefen.persepoliscalendar.R.id.exo_text);
        this.v = itemView.findViewById(app.obbefen.persepoliscalendar.R.id.exo_check);
    }
}
