/*
 * One View.OnClickListener is reused across several screens. The kind field chooses what a click
 * does, and owner is the object it acts on, cast to the type that kind expects. The position field
 * carries the click's int payload: a day number for the day grids, an id for the poet search, a
 * poem index, or an option index. Kinds 0 and 2 come from DayGridAdapter's two layouts and kind 1
 * from CalendarAdapter, and all three forward the day number to a callback. If kind and owner
 * don't match, the cast fails with ClassCastException when the click happens.
 */
package app.calendar.pager;

import kotlin.jvm.functions.Function1;
import app.calendar.ui.CalendarAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.search.SearchActivityPoet;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity;
import app.ui.click.OptionAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object owner;

    /**
     * The two constructors differ only in argument order, and both take the trailing int as kind.
     */
    public ClickHandler(int i, Object obj, int i2) {
        this.kind = i2;
        this.position = i;
        this.owner = obj;
    }

    public ClickHandler(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                DayGridAdapter adapter = (DayGridAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Day 0 is a padding cell, so its clicks do nothing. A null listener is skipped
                // without error. Exceptions thrown by the callback are printed and swallowed
                // instead of reaching the click dispatch.
                if (i != 0) {
                    try {
                        Function1 onDayClickCallback = adapter.listener;
                        if (onDayClickCallback != null) {
                            onDayClickCallback.invoke(i);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                CalendarAdapter adapter2 = (CalendarAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                if (i != 0) {
                    try {
                        Function1 onDayClickListener = adapter2.dayClickListener;
                        if (onDayClickListener != null) {
                            onDayClickListener.invoke(i);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                DayGridAdapter adapter3 = (DayGridAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                // Same handling as kind 0; DayGridAdapter's second layout registers with this
                // kind.
                if (i != 0) {
                    try {
                        Function1 onDayClickCallback2 = adapter3.listener;
                        if (onDayClickCallback2 != null) {
                            onDayClickCallback2.invoke(i);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 3:
                int defaultIndex = PoetActivity.DEFAULT_INDEX;
                Context context = (PoetActivity) obj;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opens the poet search screen, passing the position under "EXTRA_ID".
                Intent intent = new Intent(context, SearchActivityPoet.class);
                intent.putExtra("EXTRA_ID", i);
                context.startActivity(intent);
                return;
            case 4:
                int defaultPoemId = MiroliaDetailActivity.DEFAULT_POEM_ID;
                MiroliaDetailActivity miroliaDetailActivity = (MiroliaDetailActivity) obj;
                Intrinsics.checkNotNullParameter(miroliaDetailActivity, "this$0");
                // Only positions above 1 open a poem, and the index is shifted down by one:
                // position 3 shows poem 2, while positions 0 and 1 are ignored.
                if (i > 1) {
                    miroliaDetailActivity.showPoem(i - 1);
                    return;
                }
                return;
            default:
                OptionAdapter tabExample = (OptionAdapter) obj;
                // The option list's values array is indexed by the clicked position. The new value
                // is applied through the host control only when the position differs from
                // selectedIndex; for example, with selectedIndex 2, clicking 2 just closes the
                // window. The settings window is dismissed in both cases.
                int currentTab = tabExample.selectedIndex;
                PlayerControlView optionsPopupWindow = (PlayerControlView) tabExample.host;
                if (i != currentTab) {
                    PlayerControlView.a(optionsPopupWindow, ((float[]) tabExample.values)[i]);
                }
                optionsPopupWindow.settingsWindow.dismiss();
                return;
        }
    }
}
