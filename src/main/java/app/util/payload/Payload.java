/*
 * Holds a text value tagged with a kind. The text-only constructor sets kind 0, and the byte-array
 * constructor needs non-null bytes, stores no text and sets kind 1.
 */
package app.util.payload;

import java.util.Objects;

public final class Payload {
    public final int kind;
    public final String text;

    public Payload(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public Payload(String text) {
        this.text = text;
        this.kind = 0;
    }

    public Payload(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        this.kind = 1;
    }
}
