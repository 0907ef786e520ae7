// Stand-in for androidx.datastore.core.SingleProcessDataStore: one store per file; the file's path is kept in openFiles (under fileLock) while the store is active, and state holds its latest state.
package store;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FileStore {
    public static final Object fileLock = new Object();
    public static final Set<String> openFiles = new LinkedHashSet<>();

    /** The store's current state (the library's downstream flow). */
    public final State state = new State();
    private final File file;

    public FileStore(File file) {
        this.file = file;
        synchronized (fileLock) {
            String path = file.getAbsolutePath();
            if (!openFiles.add(path)) {
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
            }
        }
    }

    public File file() {
        return file;
    }

    public static final class State {
        private volatile Object value;

        public Object getValue() {
            return value;
        }

        public void update(Object value) {
            this.value = value;
        }
    }
}
