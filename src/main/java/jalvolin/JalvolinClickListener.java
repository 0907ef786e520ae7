package jalvolin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.events.CalendarEvent;
import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;

import java.util.ArrayList;

import l6.EventStore;

import poems.SearchResultFragment;

import vocabulary.ContentAdapter;

/**
 * ContentAdapter row clicks. kind 1 (a jalvolin item; first = the adapter, second = the item): plays the item from
 * its place in the playlist. kind 2 (a sokhan title row; first = the title, second = the adapter): lists the sayings
 * with that title; kind 3 (footer row): lists the sayings with that subject line.
 */
public final class JalvolinClickListener implements View.OnClickListener {
    private final Object first;
    private final int kind;
    private final Object second;

    public JalvolinClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ContentAdapter adapter = (ContentAdapter) first;
            CalendarEvent event = (CalendarEvent) second;
            JalvolinActivity activity = (JalvolinActivity) adapter.context;
            ArrayList<CalendarEvent> playlist = EventStore.loadEvents(activity);
            for (int i = 0; i < playlist.size(); i++) {
                if (playlist.get(i).year == event.year) {
                    activity.playAt(i, 0L, true);
                    return;
                }
            }
            return;
        }
        String title = (String) first;
        ContentAdapter adapter = (ContentAdapter) second;
        SearchResultFragment dialog = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("searchPos", kind == 2 ? 2 : 1);
        args.putString("searchTxt", title);
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) adapter.context).getSupportFragmentManager(), "");
    }
}
