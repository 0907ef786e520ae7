package holiday;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntry {
    public final String title;
    public final Country country;
    public final boolean holiday;
    public final int count;
    public final int index;

    public CalendarEntry(String title, Country country, boolean holiday, int count, int index) {
        // title goes through checkNotNullParameter before any field is set; country may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.country = country;
        this.holiday = holiday;
        this.count = count;
        this.index = index;
    }
}
