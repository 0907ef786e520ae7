// Stand-in for androidx.activity.result.ActivityResultRegistry: keeps the registered contracts of one
// activity by request code; a launch asks for permissions or starts an activity for a result, and the
// answer is parsed by the contract and handed to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;

public class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<Integer, Entry> entries = new HashMap<>();
    private final HashMap<String, Integer> codes = new HashMap<>();
    /**
     * Request codes count up from 0x10000; the library picks them at random above that.
     */
    private int nextCode = 0x10000;

    private static final class Entry {
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Entry(ActivityResultContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
                                                           ActivityResultCallback<O> callback) {
        Integer code = codes.get(key);
        if (code == null) {
            code = nextCode++;
            codes.put(key, code);
        }
        final int requestCode = code;
        entries.put(requestCode, new Entry(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                // Still runs after unregister, where the library throws; a result then finds no
                // entry and is dropped.
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                entries.remove(requestCode);
                codes.remove(key);
            }
        };
    }

    private <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
        ActivityResultContract.SynchronousResult<O> quick = contract.getSynchronousResult(activity, input);
        if (quick != null) {
            // The callback runs at once, inside launch; the library posts it to the main thread.
            dispatch(requestCode, quick.getValue());
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Called by the activity with its onActivityResult; true when the request was one of ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry entry = entries.get(requestCode);
        if (entry == null) return false;
        dispatch(requestCode, entry.contract.parseResult(resultCode, data));
        return true;
    }

    /** Called by the activity with its onRequestPermissionsResult. */
    public final boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!entries.containsKey(requestCode)) return false;
        Intent data = new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    private void dispatch(int requestCode, Object value) {
        Entry entry = entries.get(requestCode);
        // A result with no callback is dropped; the library keeps it pending for a later
        // registration.
        if (entry != null && entry.callback != null) {
            entry.callback.onActivityResult(value);
        }
    }
}
