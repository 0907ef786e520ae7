// Stand-in for androidx.emoji2.text.MetadataListReader: reads the font's metadata table (here: a read-only view of the font data).
package emoji;

import java.nio.ByteBuffer;

public final class FontMetadataReader {
    private FontMetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) {
        ByteBuffer copy = font.duplicate();
        copy.rewind();
        return copy.asReadOnlyBuffer();
    }
}
