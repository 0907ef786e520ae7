package app.task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/** Definition of an Object that returns a Task. */
public interface TaskSupplier {

  /**
   * Callers must handle the three declared checked exceptions.
   */
  Task call(Object value) throws InterruptedException, ExecutionException, JSONException;
}
