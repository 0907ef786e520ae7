// Stand-in for androidx.media3.datasource.DataSourceUtil.closeQuietly (the media files call it app.io.Util).
package app.io;

import app.media.datasource.DataSource;

import java.io.IOException;

public final class Util {
    private Util() {
    }

    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Ignored, as the name says.
        }
    }
}
