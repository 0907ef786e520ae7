package t0;

import app.events.CalendarEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Names the jalvolin tabs (kind 11): tab n shows the title (nameLocal) of category n. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final List<CalendarEvent> categories;

    public TabConfigurator(int kind, List<CalendarEvent> categories) {
        this.categories = categories;
    }

    /** onConfigureTab (the stand-in's name for it). */
    @Override
    public void a(TabLayout.Tab tab, int position) {
        tab.a(categories.get(position).nameLocal);
    }
}
