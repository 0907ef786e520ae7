// Stand-in for com.google.firebase.messaging.WithinAppServiceConnection.BindRequest: an intent handed to the service and the result its sender waits for.
package support;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class IntentRequest {
    public final Intent intent;
    public final CompletableFuture<Void> result = new CompletableFuture<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
