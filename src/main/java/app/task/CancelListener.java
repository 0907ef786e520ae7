package app.task;

/** Called when a {@link Task} is canceled. */
public interface CancelListener {
  void onCanceled();
}
