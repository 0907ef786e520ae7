/*
 * One RecyclerView adapter serves three kinds of list, picked by which constructor runs: a day's
 * tasks with done checkboxes (kind 0), diary entries (kind 1), and the rows of a PlayerControlView
 * settings menu (kind 2). The untyped fields source, items and extra hold different objects per
 * kind. Every method casts them by switching on kind, so a field must be read with the kind that
 * filled it. For tasks, each bind asks the database whether the task is marked for the stored day
 * and strikes the text through to match. For settings rows, isEnabledAt collapses the rows the
 * current player cannot serve.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.db.DatabaseHelper;

import app.util.AppUtils;

import app.tasks2.MultiClickListener;

import vocabulary.ItemClickListener;

import diary.DiaryViewHolder;
import diary.ItemMenuListener;

import model.BookmarkItem;
import model.DiaryEntry;

import androidx.media3.common.Player;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.lib.SmoothCheckBox;

import java.util.ArrayList;

public final class EventAdapter extends Adapter {

    // 0: events of a day, 1: diary entries, 2: player settings rows
    public final int kind;

    /**
     * Holds the Context for kinds 0 and 1. For kind 2 it holds the array of row titles, whose
     * length sets the row count.
     */
    public final Object source;
    /**
     * Within this class only kind-2 code reads it, and that code casts it to PlayerControlView.
     */
    public Object playerView;
    /**
     * For kind 0 this is the day string used in the done lookup. For kind 2 it is a subtitle array
     * with one slot per title, all null until filled, so subtitles start hidden.
     */
    public Object extra;
    /**
     * Holds an ArrayList of BookmarkItem or DiaryEntry for kinds 0 and 1. For kind 2 it holds the
     * icon array, indexed like the titles.
     */
    public final Object items;

    public EventAdapter(Context context, ArrayList<DiaryEntry> items) {
        super();
        kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.source = context;
        this.items = items;
    }

    public EventAdapter(Context context, String today, ArrayList<BookmarkItem> items) {
        super();
        kind = 0;
        Intrinsics.checkNotNullParameter(today, "today");
        this.source = context;
        this.extra = today;
        this.items = items;
    }

    /**
     * Subtitle slots are sized to match the titles so every bound position has an entry. The icons
     * array must be at least as long, since its index comes from the title count.
     */
    public EventAdapter(PlayerControlView playerControlView, String[] titles, Drawable[] icons) {
        super();
        kind = 2;
        this.playerView = playerControlView;
        this.source = titles;
        this.items = icons;
        this.extra = new String[titles.length];
    }

    /**
     * Returns the label followed by a space and the birthday type string in parentheses.
     * onBindViewHolder uses it to mark fallback titles and subjects.
     */
    public static String formatLabel(Context context, String label) {
        return label + " (" + context.getString(R.string.bookmark_type_birthday) + ')';
    }

    @Override
    public final int getItemCount() {
        return switch (kind) {
            case 0 -> ((ArrayList<?>) items).size();
            case 1 -> ((ArrayList<?>) items).size();
            // Settings rows are counted by titles, including rows that isEnabledAt hides, because
            // those stay in the list at zero size.
            default -> ((String[]) source).length;
        };
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (kind) {
            case 0 -> {
                View view = AppUtils.inflateView(parent, "parent", R.layout.item_event, parent, false);
                // Views are looked up once here and cached on the holder, so binding does not
                // search the layout again.
                EventViewHolder viewHolder = new EventViewHolder(view);
                View titleView = view.findViewById(R.id.event_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                viewHolder.titleView = (TextView) titleView;
                View subtitleView = view.findViewById(R.id.event_date);
                Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
                viewHolder.subtitleView = (TextView) subtitleView;
                View checkBox = view.findViewById(R.id.event_ck);
                Intrinsics.checkNotNullExpressionValue(checkBox, "findViewById(...)");
                viewHolder.checkBox = (SmoothCheckBox) checkBox;
                return viewHolder;
            }
            case 1 -> {
                View view = AppUtils.inflateView(parent, "parent", R.layout.item_diary, parent, false);
                DiaryViewHolder viewHolder = new DiaryViewHolder(view);
                View titleView = view.findViewById(R.id.event_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                viewHolder.titleText = (TextView) titleView;
                View dateView = view.findViewById(R.id.event_date);
                Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
                viewHolder.dateText = (TextView) dateView;
                View descView = view.findViewById(R.id.event_body);
                Intrinsics.checkNotNullExpressionValue(descView, "findViewById(...)");
                viewHolder.bodyText = (TextView) descView;
                View moreButton = view.findViewById(R.id.option_more);
                Intrinsics.checkNotNullExpressionValue(moreButton, "findViewById(...)");
                // The mapping is option_more to firstIcon, option_info to secondIcon and add_btn
                // to thirdIcon. onBindViewHolder gives them ItemMenuListener modes 0, 2 and 1.
                viewHolder.firstIcon = (ImageView) moreButton;
                View infoButton = view.findViewById(R.id.option_info);
                Intrinsics.checkNotNullExpressionValue(infoButton, "findViewById(...)");
                viewHolder.secondIcon = (ImageView) infoButton;
                View editButton = view.findViewById(R.id.add_btn);
                Intrinsics.checkNotNullExpressionValue(editButton, "findViewById(...)");
                viewHolder.thirdIcon = (ImageView) editButton;
                return viewHolder;
            }
            default -> {
                PlayerControlView view = (PlayerControlView) playerView;
                View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.exo_list_item, parent, false);
                return new w1.h_2(view, itemView);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return switch (kind) {
            // Settings rows use their position as a stable id. The other kinds keep the default,
            // which reports no id.
            case 2 -> position;
            default -> super.getItemId(position);
        };
    }

    /**
     * Every row answers false when no player is attached, so all rows collapse. From row 2 on, a
     * row is enabled whenever a player exists.
     */
    public boolean isEnabledAt(int position) {
        PlayerControlView view = (PlayerControlView) this.playerView;
        Player player = view.getPlayer();
        if (player == null) return false;
        // rows 0 and 1 are shown only when the player offers the matching commands
        return switch (position) {
            case 0 -> player.isCommandAvailable(13);
            case 1 ->
                    player.isCommandAvailable(30) && view.getPlayer().isCommandAvailable(29);
            default -> true;
        };
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int index) {
        switch (kind) {
            case 0 -> {
                EventViewHolder viewHolder = (EventViewHolder) holder;
                Object item1 = ((ArrayList<?>) items).get(index);
                Intrinsics.checkNotNullExpressionValue(item1, "get(...)");
                BookmarkItem item = (BookmarkItem) item1;
                Context context = (Context) this.source;
                String title;
                // A null or empty title falls back to the unknown string passed through
                // formatLabel. The subject below follows the same rule with the Gregorian calendar
                // string.
                if (item.title != null && !item.title.isEmpty()) title = item.title;
                else {
                    String string = context.getString(R.string.unknown);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    title = formatLabel(context, string);
                }
                String subtitle;
                if (item.subject != null && !item.subject.isEmpty()) subtitle = item.subject;
                else {
                    String string = context.getString(R.string.calendar_gregorian);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    subtitle = formatLabel(context, string);
                }
                TextView titleView = viewHolder.titleView;
                titleView.setText(title);
                TextView subtitleView = viewHolder.subtitleView;
                subtitleView.setText(subtitle);
                ItemClickListener listener = new ItemClickListener(this, 16, item);
                viewHolder.itemView.setOnClickListener(listener);
                // The checkbox gets its own listener, which carries the holder and is separate
                // from the row listener above.
                MultiClickListener listener2 = new MultiClickListener(this, viewHolder, item, 2);
                SmoothCheckBox checkBox = viewHolder.checkBox;
                checkBox.setOnClickListener(listener2);
                int itemId = item.id;
                String day = (String) this.extra;
                // The done state is not kept on the item. It is looked up on each bind from the
                // database, using model 1003, this task id and the adapter's day string.
                boolean isChecked = new DatabaseHelper(context, 8).hasBookmarkForSubject(1003, itemId, day);
                checkBox.setChecked(isChecked);
                // Both branches set the strike-through flag explicitly, because holders are
                // recycled and may still carry it from the item bound before.
                if (!isChecked) {
                    titleView.setPaintFlags(titleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    subtitleView.setPaintFlags(subtitleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    return;
                }
                titleView.setPaintFlags(titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                subtitleView.setPaintFlags(subtitleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            case 1 -> {
                DiaryViewHolder viewHolder = (DiaryViewHolder) holder;
                Object item1 = ((ArrayList<?>) items).get(index);
                Intrinsics.checkNotNullExpressionValue(item1, "get(...)");
                DiaryEntry item = (DiaryEntry) item1;
                String title = item.title;
                viewHolder.titleText.setText(title);
                String date = item.subject;
                viewHolder.dateText.setText(date);
                // The third text shows the 1-based position, so index 0 reads 1.
                String position = String.valueOf(index + 1);
                viewHolder.bodyText.setText(position);
                ItemMenuListener listener = new ItemMenuListener(this, item, 0);
                viewHolder.firstIcon.setOnClickListener(listener);
                ItemMenuListener listener2 = new ItemMenuListener(this, item, 1);
                viewHolder.thirdIcon.setOnClickListener(listener2);
                ItemMenuListener listener3 = new ItemMenuListener(this, item, 2);
                viewHolder.secondIcon.setOnClickListener(listener3);
            }
            default -> {
                w1.h_2 viewHolder = (w1.h_2) holder;
                boolean isEnabled = this.isEnabledAt(index);
                View itemView = viewHolder.itemView;
                // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. A disabled row is
                // sized 0 by 0 rather than removed, so positions keep matching the title, subtitle
                // and icon arrays.
                if (isEnabled) itemView.setLayoutParams(new LayoutParams(-1, -2));
                else itemView.setLayoutParams(new LayoutParams(0, 0));
                String title = ((String[]) source)[index];
                viewHolder.u.setText(title);
                String subtitle = ((String[]) extra)[index];
                TextView subtitleView = viewHolder.v;
                // Visibility is set in both branches, so a recycled row hidden for a null subtitle
                // shows again when bound to one with text.
                if (subtitle == null) subtitleView.setVisibility(View.GONE);
                else {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(subtitle);
                }
                Drawable icon = ((Drawable[]) items)[index];
                ImageView imageView = viewHolder.w;
                // Icons follow the same rule: null hides the image view, and anything else shows
                // it and sets the drawable.
                if (icon == null) imageView.setVisibility(View.GONE);
                else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(icon);
                }
            }
        }
    }
}
