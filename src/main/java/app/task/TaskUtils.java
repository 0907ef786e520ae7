package app.task;

import j4.q;

public abstract class TaskUtils {

  /**
   * Shared instance; the TaskCompletionSource(DetailBinding) constructor registers its listener on
   * it.
   */
  public static final q defaultExecutor =
      new q();

  public static final e4.f poolExecutor = new e4.f(4);
}
