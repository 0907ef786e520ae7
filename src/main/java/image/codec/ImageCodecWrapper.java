/*
 * Adapts a Media3 SingleSampleExtractor into an Extractor configured at construction: kind 1 sets
 * it up for PNG and any other value for BMP. seek, init, sniff and read all forward to that one
 * extractor. Their switches on kind have identical branches, so kind affects only construction.
 */
package image.codec;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class ImageCodecWrapper implements Extractor {

    public final int kind;

    /**
     * Built once in the constructor and never replaced; all parsing happens inside it.
     */
    public final SingleSampleExtractor format;

    // kind 1 reads PNG files, any other kind reads BMP files
    public ImageCodecWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                format = new SingleSampleExtractor(35152,
                        2, "image/png");
                break;
            default:
                format = new SingleSampleExtractor(16973,
                        2, "image/bmp");
                break;
        }
    }

    private void setUp() {
    }

    private void tearDown() {

    }

    @Override
    public void seek(long position, long timeUs) {
        // Case 0 and default both forward, so a PNG wrapper (kind 1) takes the default branch
        // here.
        switch (kind) {
            case 0:
                format.seek(position, timeUs);
                break;
            default:

                format.seek(position, timeUs);
                break;
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        switch (kind) {
            case 0:
                format.init(output);
                break;
            default:
                format.init(output);
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // The result is the wrapped extractor's check of whether the input starts like the
        // configured image format.
        switch (kind) {
            case 0:
                return format.sniff(input);
            default:
                return format.sniff(input);
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder holder) throws IOException {
       switch (kind) {
           case 0:
               return format.read(input, holder);
           default:
               return format.read(input, holder);
       }
    }

    @Override
    public void release() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
