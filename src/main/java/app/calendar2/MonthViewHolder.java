/*
 * Wraps one RecyclerView row view; its public textView field starts null and is not assigned here.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class MonthViewHolder extends ViewHolder {
    public TextView textView;

    public MonthViewHolder(View view) {
        super(view);
    }

}
