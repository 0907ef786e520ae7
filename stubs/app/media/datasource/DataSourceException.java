// Stand-in for androidx.media3.datasource.DataSourceException: a failure reading from a data source.
package app.media.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
