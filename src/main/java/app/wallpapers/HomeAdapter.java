/*
 * Feeds a RecyclerView from one list in one of several modes fixed at construction: modes 0 and 1
 * show wallpaper thumbnails in different layouts, mode 2 shows rate cards with a price, a change
 * badge and an elapsed time, and the remaining modes show icon tiles. The constructor decides
 * where the list lives (in items, or in source when the mode is 3). getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on the same viewType, so the holder cast
 * while binding matches the one created. Images load through Glide with the stored context, and
 * each card gets a click listener tagged with a mode-specific code.
 */
package app.wallpapers;
import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.MiscHelpersKt;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.evnevan.ui.EvnevanItem;
import app.evnevan.ui.EvnevanViewHolder;

import app.util.AppUtils;


import app.tasks2.MultiClickListener;

import vocabulary.ItemClickListener;

import model.IconItem;
import icons.IconViewHolder;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

/**
 * One adapter, four layouts chosen by viewType: 0 and 1 bind WallpaperItem thumbnails, 2 binds
 * EvnevanItem rates, any other value binds IconItem entries.
 */
public final class HomeAdapter extends Adapter {

    /**
     * Fixed mode for the adapter's whole life; every switch below reads it, so a holder created
     * under one value is always bound under the same value.
     */
    public final int viewType;
    /**
     * The Context used for Glide and colour lookups in modes other than 3; in mode 3 it is the
     * icon list itself.
     */
    public final Object source;
    /**
     * Backing list for modes other than 3; left null in mode 3, where getItemCount and binding
     * read source instead.
     */
    public Object items;

    /**
     * Modes 1, 2 and every other mode except 3 take the same path, checking the context and
     * storing it with the list; only mode 3 skips the context check and keeps the list in source.
     */
    public HomeAdapter(Context context, ArrayList items, int type) {
        this.viewType = type;
        if (type == 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.source = context ;
            this.items = items;
        }
        else if (type == 2) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.source = context;
            this.items = items;
        } else if (type != 3) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.source = context;
            this.items = items;
        }else {
            // In this mode the list itself is the source and no context is kept
            this.source = items;
        }
    }

    // Groups the digits in threes separated by commas
    public static String formatNumber(int iAmount) {
        // Works on the reversed decimal text so groups are cut from the right: 1234567 reverses to
        // 7654321, chunks to 765, 432, 1, joins as 765,432,1 and reverses back to 1,234,567. A
        // limit of -1 means no truncation, so the ... marker never appears. A minus sign moves to
        // the end and back to the front, so -1234 gives -1,234.
        return StringsKt.reversed(CollectionsKt.joinToString(StringsKt.chunked(StringsKt.reversed(String.valueOf(iAmount)).toString(), 3), ",", "", "", -1, "...", null)).toString();
    }

    @Override
    public int getItemCount() {
      // Modes 0 to 2 count items; other modes count the list held in source, which the constructor
      // stores there for mode 3.
      return switch (viewType) {
        case 0 -> ((ArrayList<?>) items).size();
        case 1 -> ((ArrayList<?>) items).size();
        case 2 -> ((ArrayList<?>) items).size();
        default -> ((List<?>) source).size();
      };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

      switch (viewType){
        case 0 -> {
          ThumbnailHolder vh = (ThumbnailHolder) holder;
          // checkNotNullExpressionValue throws if the list holds null at this position, before the
          // cast is attempted.
          Object obj = ((ArrayList<?>) items).get(position);
          Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
          WallpaperItem item = (WallpaperItem) obj;

          // Glide failures are printed and swallowed so that the click listener below is still
          // attached.
          try {
            com.bumptech.glide.Glide.with((Context) this.source)
                .load("https://dl.cdn.example/file/persianwallpapers/low/" + item.name + ".jpg")
                .into(vh.thumbnail);
          } catch (Exception e10) {
            e10.printStackTrace();
          }

          // The code 4 here and 5 in mode 1 are the only difference between the two thumbnail
          // binds; the listener receives the adapter and the item.
          ItemClickListener itemClickListener = new ItemClickListener(this, 4, item);
          vh.card.setOnClickListener(itemClickListener);
        }
        case 1 -> {
          ThumbnailHolder vh = (ThumbnailHolder) holder;
          Object obj = ((ArrayList<?>) items).get(position);
          Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
          WallpaperItem item = (WallpaperItem) obj;

          try {
            com.bumptech.glide.Glide.with((Context) this.source)
                .load("https://dl.cdn.example/file/persianwallpapers/low/" + item.name + ".jpg")
                .into(vh.thumbnail);
          } catch (Exception e10) {
            e10.printStackTrace();
          }

          ItemClickListener itemClickListener = new ItemClickListener(this, 5, item);
          vh.card.setOnClickListener(itemClickListener);
        }
        case 2 -> {
          EvnevanViewHolder vh = (EvnevanViewHolder) holder;
          Object obj = ((ArrayList<?>) items).get(position);
          Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
          EvnevanItem item = (EvnevanItem) obj;

            // normalizePrice adjusts the raw value according to the item's title before
            // formatNumber groups it; the grouped price is what dateText shows.
            int price = MiscHelpersKt.normalizePrice(String.valueOf(item.title), item.value);
            String title = MiscHelpersKt.getCurrencyDisplayName(String.valueOf(item.title));
            vh.titleText.setText(title);
            String value =(formatNumber(price));
            vh.dateText.setText(value);

            // The note is only a fallback: the try block below replaces it with elapsed-time text
            // when the timestamp parses.
            String changeReason = String.valueOf(item.note);
            vh.changeText.setText(changeReason);
            // The badge is hidden when there is no change, though its text and tint are still set
            // further down.
            if (item.change != 0) {
                vh.valueText.setVisibility(View.VISIBLE);
            } else {
                vh.valueText.setVisibility(View.GONE);
            }
            // The outer catch silently absorbs anything other than a parse error, such as a null
            // date, leaving the note text in place.
            try{
                // The timestamp is read as GMT wall-clock text, so getTime gives epoch
                // milliseconds that do not depend on the device zone; resetting the formatter's
                // zone afterwards does not alter that value.
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date date = simpleDateFormat.parse(String.valueOf(item.timestamp));
                    Objects.requireNonNull(date);
                    long updatedTime = date.getTime();
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    vh.changeText.setText(String.valueOf(app.util2.AppUtils.getTimeAgoText(updatedTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }catch (Exception ignored) { }

          // The sign picks the badge: zero shows 0 on blue, a negative change shows a down arrow
          // and its magnitude on red, a positive one an up arrow on green; a change of -1500 reads
          // " ▼ 1,500 ".
          int change = item.change;
          if (change == 0) {
              vh.valueText.setText("0");
              vh.valueText.setBackgroundTintList(ColorStateList.valueOf(((Context) source).getResources().getColor(R.color.blue, null)));
          } else if (change < 0) {
              String value2 = formatNumber(-change);
              vh.valueText.setText(" ▼ " + value2 + " ");
              vh.valueText.setBackgroundTintList(ColorStateList.valueOf(((Context) source).getResources().getColor(R.color.red, null)));
          } else {
              String value2 = formatNumber(item.change);
              vh.valueText.setText(" ▲ " + value2 + " ");
              vh.valueText.setBackgroundTintList(ColorStateList.valueOf(((Context) source).getResources().getColor(R.color.green, null)));
          }
          try {
              // The icon file name is the currency code derived from the title; a load failure is
              // only printed.
              String iconName = MiscHelpersKt.getCurrencyCode(String.valueOf(item.title));
            com.bumptech.glide.Glide.with((Context) this.source)
                .load("https://dl.cdn.example/file/khabar/evnevan/icon/" + iconName + ".png")
                    .into(vh.icon);
          } catch (Exception e10) {
            e10.printStackTrace();
          }

          // Unlike the other modes, this listener gets the holder as well as the item, with code
          // 8.
          MultiClickListener itemClickListener = new MultiClickListener(this, item, vh, 8);
          vh.cardView.setOnClickListener(itemClickListener);
        }
        default -> {
          IconViewHolder vh = (IconViewHolder) holder;
          // Icon mode reads from source, the list the constructor stored there for mode 3.
          IconItem item = (IconItem) ((List<?>) this.source).get(position);

          String text = item.title;
          vh.title.setText(text);
          int resourceId = item.iconRes;
          // A failure setting the image resource is printed and binding still continues to the
          // click listener.
          try {
            vh.icon.setImageResource(resourceId);
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Icon tiles use listener code 18.
          ItemClickListener listener = new ItemClickListener(this, 18, item);
          vh.card.setOnClickListener(listener);
        }
      }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
      // Each mode inflates its own layout without attaching it to parent and caches the child
      // views in the holder; every checkNotNullExpressionValue throws if a layout lacks the
      // looked-up id, so layouts and ids must stay in step.
      switch (viewType){
        case 0 -> {
          // Modes 0 and 1 build the same holder type from different layouts, home_row_2 and
          // home_grid_1, which lets their bind code be identical.
          View view = AppUtils.inflateView(parent, "parent", R.layout.home_row_2, parent, false);
          Intrinsics.checkNotNull(view);
          ThumbnailHolder vh = new ThumbnailHolder(view);

          View findViewById = view.findViewById(R.id.thumbnail);
          Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
          vh.thumbnail = (ImageView) findViewById;

          View findViewById2 = view.findViewById(R.id.card);
          Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
          vh.card = (CardView) findViewById2;

          return vh;
        }
        case 1 -> {
          View view = AppUtils.inflateView(parent, "parent", R.layout.home_grid_1, parent, false);
          Intrinsics.checkNotNull(view);
          ThumbnailHolder vh = new ThumbnailHolder(view);

          View findViewById = view.findViewById(R.id.thumbnail);
          Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
          vh.thumbnail = (ImageView) findViewById;

          View findViewById2 = view.findViewById(R.id.card);
          Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
          vh.card = (CardView) findViewById2;

          return vh;
        }
        case 2 -> {
          // The rate card caches six views, and binding in mode 2 writes to every one of them.
          View view = AppUtils.inflateView(parent, "parent", R.layout.home_card_1, parent, false);
          Intrinsics.checkNotNull(view);
          EvnevanViewHolder vh = new EvnevanViewHolder(view);

          View findViewById = view.findViewById(R.id.evnevan_card);
          Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
          vh.cardView = (CardView) findViewById;

          View findViewById2 = view.findViewById(R.id.title);
          Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
          vh.titleText = (TextView) findViewById2;

          View findViewById3 = view.findViewById(R.id.date);
          Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
          vh.dateText = (TextView) findViewById3;

          View findViewById4 = view.findViewById(R.id.value);
          Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
          vh.valueText = (TextView) findViewById4;

          View findViewById5 = view.findViewById(R.id.change);
          Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
          vh.changeText = (TextView) findViewById5;

          View findViewById6 = view.findViewById(R.id.evnevan_icon);
          Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
          vh.icon = (ImageView) findViewById6;

          return vh;
        }
        default -> {
          // Icon tiles store a MaterialCardView as the clickable card.
          View view = AppUtils.inflateView(parent, "parent", R.layout.home_box_1, parent, false);
          Intrinsics.checkNotNull(view);
          IconViewHolder vh = new IconViewHolder(view);

          View findViewById = view.findViewById(R.id.title);
          Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
          vh.title = (TextView) findViewById;

          View findViewById2 = view.findViewById(R.id.icon);
          Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
          vh.icon = (ImageView) findViewById2;

          View findViewById3 = view.findViewById(R.id.card);
          Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
          vh.card = (MaterialCardView) findViewById3;

          return vh;
        }
      }
    }
}
