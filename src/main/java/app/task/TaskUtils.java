/*
 * Shared executors for scheduling task callbacks.
 */
package app.task;


public abstract class TaskUtils {

  public static final MainThreadExecutor defaultExecutor =
      new MainThreadExecutor();

  public static final DirectExecutor poolExecutor = new DirectExecutor();
}
