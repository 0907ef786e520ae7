package image.decoder;

import input.DecoderInput;

/** Returns a {@link Decoder} for a {@link DecoderInput}. */
public interface DecoderFactory {

    /**
     * Each implementation decides which Decoder fits the given input.
     */
    Decoder createDecoder(DecoderInput input);
}
