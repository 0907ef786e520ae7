// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback, plus TypefaceCompatUtil.mmap (the static helper merged into it).
package loader;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import support.EmojiMetadata;

public abstract class MetadataLoadListener {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);

    /** Maps the font file behind a file uri read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
