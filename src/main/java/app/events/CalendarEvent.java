/*
 * Holds one calendar entry, a civil year, month and day plus nullable text fields, and writes it
 * into an Android Parcel so it can pass between components. EventCreator rebuilds it by reading
 * the same values back in the same order.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarEvent implements Parcelable {

    public int year;
    public int month;
    public int day;
    public String nameLocal;

    public String nameEnglish;
    public String details;
    public String category;
    public String startTime;
    public String endTime;
    public String notes;
    public String url;
    public String source;

    /**
     * Android finds the unpacking factory through this static field named CREATOR.
     */
    public static final EventCreator CREATOR = new EventCreator();


    public CalendarEvent() {
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeString(nameLocal);
        // category is written before nameEnglish, not in field order. EventCreator reads in this
        // exact sequence, so both sides must change together.
        dest.writeString(category);
        dest.writeString(nameEnglish);
        dest.writeString(details);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(notes);
        dest.writeString(url);
        dest.writeString(source);
    }
}
