// Stand-in for androidx.media3.common.ParserException: malformed or unsupported media data.
package app.media.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
