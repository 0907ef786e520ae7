package app.task;

/** Ready-made {@link Task}s (the Tasks API's Tasks). */
public final class Tasks {
  private Tasks() {}

  /** A task already completed with this result. */
  public static Task forResult(Object result) {
    Task task = new Task();
    task.setResult(result);
    return task;
  }
}
