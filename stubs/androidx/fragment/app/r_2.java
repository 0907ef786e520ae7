// Stand-in for the OnPreAttachedListener that Fragment.registerForActivityResult makes (prepareCallInternal), under
// the callers' obfuscated name androidx.fragment.app.r_2: a() (= onPreAttached) registers the contract with the
// host's ActivityResultRegistry and puts the launcher into the shared reference.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import callbacks.LauncherContract;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class r_2 {
  private static final AtomicInteger nextLocalRequestCode = new AtomicInteger();
  private final Fragment fragment;
  private final LauncherContract registryProvider;
  private final AtomicReference<ActivityResultLauncher<Object>> ref;
  private final ActivityResultContract<Object, Object> contract;
  private final ActivityResultCallback<Object> callback;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public r_2(Fragment fragment, LauncherContract registryProvider, AtomicReference ref,
      ActivityResultContract contract, ActivityResultCallback callback) {
    this.fragment = fragment;
    this.registryProvider = registryProvider;
    this.ref = ref;
    this.contract = contract;
    this.callback = callback;
  }

  /** onPreAttached (only ever called by this name). */
  public void a() {
    String key = "fragment_" + fragment.mWho + "_rq#" + nextLocalRequestCode.getAndIncrement();
    ActivityResultRegistry registry = registryProvider.apply(null);
    ref.set(registry.register(key, contract, callback));
  }
}
