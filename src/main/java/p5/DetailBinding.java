package p5;

import app.task.CompleteListener;
import app.task.Task;
import app.task.TaskCompletionSource;

/**
 * The cancellation link of a TaskCompletionSource made from a token. Kind 23 (target: a kind-25
 * link) passes the token task's success on as a cancel request; kind 25 (target: the
 * TaskCompletionSource) cancels that source's task. As the token itself, target is the token's Task.
 */
public final class DetailBinding implements CompleteListener {
  public final int kind;
  public final Object target;

  public DetailBinding(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onComplete(Task task) {
    switch (kind) {
      case 23:
        if (task.isSuccessful()) {
          ((DetailBinding) target).onComplete(task);
        }
        return;
      case 25:
        ((TaskCompletionSource) target).result.trySetCanceled();
        return;
      default:
    }
  }
}
