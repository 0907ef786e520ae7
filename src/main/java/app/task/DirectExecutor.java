package app.task;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread (the Tasks API's direct executor). */
public final class DirectExecutor implements Executor {
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
