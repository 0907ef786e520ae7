/*
 * Rebuilds an Episode by reading number, season, title, subtitle, description and image link in
 * the order Episode.writeToParcel wrote them. A new empty Episode is filled field by field, so any
 * field left unread stays at its default of zero or null.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        Episode episode = new Episode();
        episode.number = parcel.readInt();
        episode.season = parcel.readInt();
        episode.title = parcel.readString();
        episode.subtitle = parcel.readString();
        episode.description = parcel.readString();
        episode.imageUrl = parcel.readString();
        return episode;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Episode[i];
    }
}
