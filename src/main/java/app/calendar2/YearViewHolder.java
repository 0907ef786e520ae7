/*
 * Wraps one RecyclerView row view; its public textView field starts null and is not assigned here.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class YearViewHolder extends ViewHolder {
    public TextView textView;

    public YearViewHolder(View view) {
        super(view);
    }

}
