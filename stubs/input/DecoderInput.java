// Stand-in for the input image/decoder/DecoderFactory picks a decoder for (likely androidx.media3.common.Format); nothing reads it here.
package input;

public class DecoderInput {
}
