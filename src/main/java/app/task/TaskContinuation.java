package app.task;

/** A function that returns an arbitrary result given a {@link Task}. */
public interface TaskContinuation {

  /**
   * Apply a function to a {@link Task} and return a result.
   *
   * @throws Exception if unable to compute a result
   */
  Object continueWith(Task task) throws Exception;
}
