package app.task;

/** Called once a {@link Task} completes, whatever the outcome. */
public interface CompleteListener {
  void onComplete(Task task);
}
