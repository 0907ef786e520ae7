// Stand-in for androidx.media3.extractor.text.SubtitleParser.Factory: says which formats it parses and makes their parser.
package app.subtitle.output;

import app.media.common.Format2;

public interface CueFormatHelper {
    boolean supportsFormat(Format2 format);

    DrmSession create(Format2 format);

    int getCueReplacementBehavior(Format2 format);
}
