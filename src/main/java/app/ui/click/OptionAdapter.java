/*
 * Serves two unrelated option lists from one RecyclerView adapter, with mode fixed by the
 * constructor used. Mode 0 shows a List of Poem titles with a check icon per row. Mode 1 shows the
 * labels of a PlayerControlView settings list and highlights the row at selectedIndex. The untyped
 * fields hold different types per mode and each method casts them back by mode, so a field read
 * under the wrong mode throws ClassCastException.
 */
package app.ui.click;

import app.calendar.picker.MultiClickListener;
import app.obbefen.persepoliscalendar.R;
import app.poem.Poem;
import app.util.AppUtils;

import app.calendar.pager.ClickHandler;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends Adapter {
    /**
     * A List of Poem in mode 0, a float[] in mode 1.
     */
    public final Object values;
    public final Object host;
    public final int mode;
    /**
     * The dbname string in mode 0, the String[] labels in mode 1.
     */
    public final Serializable items;
    /**
     * Starts at the constructor's id in mode 0 and at 0 in mode 1, since that constructor leaves
     * the int field unset.
     */
    public int selectedIndex;

    public OptionAdapter(int id, Context context, String dbname, ArrayList items) {

        this.mode = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbname, "dbname");
        this.selectedIndex = id;
        this.items = dbname;
        this.values = items;

        this.host = context;
    }

    public OptionAdapter(PlayerControlView playerControlView, String[] strArr, float[] fArr) {

        this.mode = 1;
        this.host = playerControlView;
        this.items = strArr;
        this.values = fArr;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.values).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                ListItemHolder h = (ListItemHolder) holder;
                Poem item = (Poem) ((List) this.values).get(position);
                String title = item.title;
                h.titleView.setText(title);

                int weight = item.weight;
                // A weight of 0 gets check_default; any other weight, equal to selectedIndex or
                // not, gets check_yes.
                if (weight == 0) {
                    h.iconView.setImageResource(R.drawable.check_default);
                } else if (weight == this.selectedIndex) {
                    h.iconView.setImageResource(R.drawable.check_yes);
                } else {
                    h.iconView.setImageResource(R.drawable.check_yes);
                }

                MultiClickListener listener = new MultiClickListener(item, 6, this);
                h.itemView.setOnClickListener(listener);
                break;
            }
            default: {
                w1.i optionViewHolder = (w1.i) holder;
                // Labels are set only for positions inside the label array; getItemCount returns
                // its length in this mode, so every bound row passes the check.
                if (position < ((String[]) this.items).length) {
                    optionViewHolder.u.setText(((String[]) this.items)[position]);
                }
                View view = optionViewHolder.a;
                View view2 = optionViewHolder.v;
                // Only the row at selectedIndex is marked selected; INVISIBLE rather than GONE
                // keeps the hidden view's space in the layout.
                if (position == this.selectedIndex) {
                    view.setSelected(true);
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view.setSelected(false);
                    view2.setVisibility(View.INVISIBLE);
                }
                view.setOnClickListener(new ClickHandler(this, position, 5));
                break;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (this.mode) {
            case 0: {
                View view = AppUtils.inflateView(parent, "parent", R.layout.list_item_text, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return new ListItemHolder(view);
            }
            default:
                // Mode 1 inflates with the player view's context rather than the parent's.
                return new w1.i(LayoutInflater.from(((PlayerControlView) this.host).getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
        }
    }
}
