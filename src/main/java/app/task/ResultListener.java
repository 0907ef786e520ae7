package app.task;

/** Called with the result of a {@link Task} that succeeded. */
public interface ResultListener {
  void onSuccess(Object result);
}
