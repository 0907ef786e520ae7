package app.util2;

import app.tasks.TaskHelper;

import android.content.Context;

/**
 * Holds one helper instance shared by the whole process.
 */
public final class SharedInstance {

  public static final SharedInstance INSTANCE = new SharedInstance();
  public TaskHelper helper = null;

  /**
   * Returns the shared helper, creating it from the application context on first use.
   */
  public static TaskHelper getHelper(Context c) {
    // Locking on INSTANCE makes concurrent first calls create the helper only once.
    synchronized (INSTANCE) {
      if (INSTANCE.helper == null) {
        // Prefers the application context, falling back to c when none is returned.
        final Context appContext = c.getApplicationContext();
        INSTANCE.helper = new TaskHelper(appContext != null ?  appContext : c, 12, false);
      }
      return INSTANCE.helper;
    }
  }

}
