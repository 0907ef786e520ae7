// Stand-in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException as DataReader.read throws it (a DataSourceException).
package app.media.source;

import app.media.datasource.DataSourceException;

public class ReadException extends DataSourceException {
    public ReadException(int reason) {
        super(reason);
    }
}
