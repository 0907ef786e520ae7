package app.task;

/** A function that handles error thrown from a {@link Task} failure. */
public interface FailureListener {

  /** Handler for failure callback for a {@link Task} */
  void onFailure(Exception e);
}
