package app.task;

/** A listener that is called with a {@link Task} once it has completed. */
public interface SuccessListener {

  /** Called with the completed {@link Task}. */
  void onSuccess(Task snapshot);
}
