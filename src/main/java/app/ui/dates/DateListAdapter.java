/*
 * Fills rows of the item_bookmarks layout from a list of BookmarkItem entries. onCreateViewHolder
 * looks up each child view once and stores it on a DateViewHolder, and onBindViewHolder then fills
 * those views for a position. Each row shows a one-based index, a title and subtitle with
 * localized fallbacks, the stored date, and a day count to that date's next anniversary. Click
 * listeners carry the bound bookmark, and the icon listener also carries the displayed texts.
 */
package app.ui.dates;
import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.countdown.CalendarUtils;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.util.AppUtils;

import text.TextBuffer;

import kotlin.text.StringsKt;

import calendar.CivilDate;
import calendar.PersianDate;

import model.BookmarkItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class DateListAdapter extends Adapter {
  public final Context context;
  /**
   * Read by position; every element is cast to BookmarkItem at bind time.
   */
  public final ArrayList items;
  /**
   * Holds the year of today's date, captured once when the adapter is built, and is used as that
   * year in the countdown below.
   */
  public final int accentColor;
  public Function1 primaryListener;
  public Function1 secondaryListener;

  public DateListAdapter(Context context, ArrayList items) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.items = items;
    this.accentColor = CalendarUtils.getTodayDate().year;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    DateViewHolder holder = (DateViewHolder) viewHolder;
    Object item = items.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
    BookmarkItem bookmark = (BookmarkItem) item;

    // Position 0 shows "1".
    holder.timeView.setText(String.valueOf(position + 1));

    String title = bookmark.title;
    // A null or empty title becomes the event string plus the sample label in parentheses, built
    // by formatLabel.
    if (title == null || title.length() == 0) {
      String fallback = context.getString(R.string.event);
      Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
      title = formatLabel(context, fallback);
    } else {
      title = bookmark.title;
    }
    holder.titleView.setText(title);

    String subtitle = bookmark.content;
    if (subtitle == null || subtitle.length() == 0) {
      String fallback = context.getString(R.string.date);
      Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
      subtitle = formatLabel(context, fallback);
    } else {
      subtitle = bookmark.content;
    }
    holder.subtitleView.setText(subtitle);

    // The stored date has the form "year|month|day".
    List parts = StringsKt.split(String.valueOf(bookmark.subject), new String[]{"|"}, false, 0);
    // A subject with fewer than three parts throws IndexOutOfBoundsException, and a null subject
    // becomes the text "null", which fails to parse.
    int year = Integer.parseInt((String) parts.get(0));
    int month = Integer.parseInt((String) parts.get(1));
    int day = Integer.parseInt((String) parts.get(2));

    // The shown date keeps the stored year, while the countdown uses only the stored month and
    // day.
    String dateStr = com.bumptech.glide.GlideUtils.formatPersianDateLong(context, new PersianDate(year, month, day));
    int todayYear = accentColor;
    ArrayList emptyCells = CalendarUtils.emptyCells;
    // A stored "1370|5|10" with a today year of 1402 is measured against PersianDate(1402, 5, 10).
    CivilDate dateStart = new CivilDate(new PersianDate(todayYear, month, day), 0);
    int diff = CalendarUtils.daysFromToday(dateStart);
    String remaining;
    // A zero difference means the anniversary is today and shows fixed text without a number; a
    // positive difference is shown as the day count.
    if (diff == 0) {
      remaining = "امروز روز تولد است";
    } else if (diff > 0) {
      remaining = diff + " روز مانده تا جشن تولد";
    } else {
      // This year's date has passed, so count the days to next year's.
      dateStart = new CivilDate(new PersianDate(todayYear + 1, month, day), 0);
      // A result of -10 means the date passed ten days ago, so the count is taken again against
      // the same month and day one year later.
      remaining = CalendarUtils.daysFromToday(dateStart) + " روز مانده تا جشن تولد";
    }
    String combined = dateStr + "\n" + remaining;
    holder.dateView.setText(combined);

    holder.iconView.setOnClickListener(
        new ActionClickListener(this, bookmark, dateStr, remaining, 0));
    holder.imageView.setOnClickListener(new ItemClickListener(this, bookmark, 0));
    holder.bookmarkView.setOnClickListener(new ItemClickListener(this, bookmark, 1));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The view is not attached here because RecyclerView adds the row itself.
    View view = AppUtils.inflateView(parent, "parent", R.layout.item_bookmarks, parent, false);
    Intrinsics.checkNotNull(view);
    DateViewHolder holder = new DateViewHolder(view);

    View findViewById = view.findViewById(R.id.titleTextView);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    holder.titleView = (TextView) findViewById;

    View findViewById2 = view.findViewById(R.id.descriptionTextView);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    holder.subtitleView = (TextView) findViewById2;

    View findViewById3 = view.findViewById(R.id.dateTextView);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
    holder.dateView = (TextView) findViewById3;

    // The view with id timeInputLayout is cast to TextView and receives the row index in
    // onBindViewHolder.
    View findViewById4 = view.findViewById(R.id.timeInputLayout);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
    holder.timeView = (TextView) findViewById4;

    View findViewById5 = view.findViewById(R.id.ic_dot);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
    holder.iconView = (ImageView) findViewById5;

    View findViewById6 = view.findViewById(R.id.bookmarkButton);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
    holder.bookmarkView = (ImageView) findViewById6;

    View findViewById7 = view.findViewById(R.id.imageButton);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
    holder.imageView = (ImageView) findViewById7;

    return holder;
  }

  public static String formatLabel(Context context, String label) {
    // With label "Event" this returns "Event (" followed by the label_sample string and ")".
    return TextBuffer.startWith(label, " (").append(context.getString(R.string.label_sample)).append(')').toString();
  }
}
