// Stand-in for a media3 data-source exception (a DataSourceException subclass) named only in DrmSubtitleOutput.readData's throws clause; which one is not known.
package app.media.source;

public class SourceException extends ReadException {
    public SourceException(int reason) {
        super(reason);
    }
}
