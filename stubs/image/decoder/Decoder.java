// Stand-in for the decoder image/decoder/DecoderFactory returns (likely androidx.media3.decoder.Decoder); nothing here decodes.
package image.decoder;

public interface Decoder {
}
