package seek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.R;
import calendar.CivilDate;
import calendar.PersianDate;
import holiday.CalendarEntry;
import holiday.Holidays;
import kotlin.jvm.functions.Function1;
import vocabulary.ItemClickListener;

/**
 * Rows of occasions (CalendarEntry): title and country. With a clickListener (the home search)
 * a tap passes the occasion's date in this Persian year; otherwise (a day page, date = that
 * day) a tap offers the title and date to share or copy.
 */
public final class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.Holder> {
    public final Context context;
    public final List items;
    /** The day shown (a PersianDate), or 0 in the search. */
    public final Object date;
    /** Called with the tapped occasion's Persian date, if set. */
    public Function1 clickListener;

    public EventListAdapter(Context context, List items, Object date) {
        this.context = context;
        this.items = items;
        this.date = date;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.occasion_title);
            subtitle = itemView.findViewById(R.id.occasion_country);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occasion, parent, false));
    }

    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CalendarEntry entry = (CalendarEntry) items.get(position);
        holder.title.setText(entry.title);
        holder.subtitle.setText(entry.country == null ? "" : entry.country.displayName);
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.invoke(dateThisYear(entry)));
        } else {
            holder.itemView.setOnClickListener(new ItemClickListener(this, 13, entry));
        }
    }

    /** The occasion's Persian date this year, by the table it comes from. */
    public static PersianDate dateThisYear(CalendarEntry entry) {
        if (Holidays.shiftedHolidays.contains(entry)) {
            CivilDate hijriToday = new CivilDate(CalendarUtils.getToday(), 1);
            return new PersianDate(new CivilDate(hijriToday.year, entry.count, entry.index, 1));
        }
        if (Holidays.regionalHolidays.contains(entry)) {
            return new PersianDate(new CivilDate(CalendarUtils.getToday().year, entry.count, entry.index, 0));
        }
        return new PersianDate(CalendarUtils.getTodayDate().year, entry.count, entry.index);
    }
}
