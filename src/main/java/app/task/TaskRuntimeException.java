package app.task;

/** Unchecked exception that wraps a cause. */
public final class TaskRuntimeException extends RuntimeException {

  /**
   * The message becomes cause.toString(), or null when cause is null.
   */
  public TaskRuntimeException(Throwable cause) {
    super(cause);
  }
}
