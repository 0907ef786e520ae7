// Stand-in for androidx.media3.common.Metadata: a list of metadata entries of a stream.
package androidx.media3.common;

import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * This stub keeps Object's identity equals, unlike the library's Metadata, which compares the
 * entries.
 */
public final class Metadata {
    /** One metadata entry. */
    public interface Entry extends Parcelable {
        default void populateMediaMetadata(MediaMetadata.Builder builder) {
        }
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
