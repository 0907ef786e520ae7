// Stand-in for the launcher Fragment.registerForActivityResult returns (prepareCallInternal), under the callers'
// obfuscated name androidx.fragment.app.n_2: forwards to the launcher registered once the fragment is attached.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import java.util.concurrent.atomic.AtomicReference;

public final class n_2<I> extends ActivityResultLauncher<I> {
  private final AtomicReference<ActivityResultLauncher<I>> ref;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public n_2(AtomicReference ref) {
    this.ref = ref;
  }

  @Override
  public void launch(I input, Object options) {
    ActivityResultLauncher<I> delegate = ref.get();
    if (delegate == null) {
      throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
    delegate.launch(input, options);
  }

  @Override
  public void unregister() {
    ActivityResultLauncher<I> delegate = ref.getAndSet(null);
    if (delegate != null) {
      delegate.unregister();
    }
  }
}
