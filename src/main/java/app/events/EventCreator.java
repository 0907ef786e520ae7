/*
 * Rebuilds a CalendarEvent from a Parcel filled by CalendarEvent.writeToParcel, and supplies typed
 * arrays to Android's Parcelable machinery.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CalendarEvent event = new CalendarEvent();
        // Reads must follow the write order exactly. Strings carry no field names, so a swapped
        // pair would silently put one string into another field.
        event.year = parcel.readInt();
        event.month = parcel.readInt();
        event.day = parcel.readInt();
        event.nameLocal = parcel.readString();
        event.category = parcel.readString();
        event.nameEnglish = parcel.readString();
        event.details = parcel.readString();
        event.startTime = parcel.readString();
        event.endTime = parcel.readString();
        event.notes = parcel.readString();
        event.url = parcel.readString();
        event.source = parcel.readString();
        return event;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CalendarEvent[size];
    }
}
