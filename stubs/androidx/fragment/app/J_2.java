// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions under the
// callers' obfuscated name androidx.fragment.app.J_2 (kind 1, the only one still made so).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.Map;

public final class J_2 extends ActivityResultContract<String[], Map<String, Boolean>> {
  private final ActivityResultContracts.RequestMultiplePermissions contract =
      new ActivityResultContracts.RequestMultiplePermissions();

  public J_2(int kind) {}

  @Override
  public Intent createIntent(Context context, String[] input) {
    return contract.createIntent(context, input);
  }

  @Override
  public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
    return contract.getSynchronousResult(context, input);
  }

  @Override
  public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
    return contract.parseResult(resultCode, intent);
  }
}
