/*
 * Supplies an ExoMediaDrm that can never open a session, plus two static helpers that need no
 * instance. openSession always throws MediaDrmException, and session-bound methods such as
 * restoreKeys, getKeyRequest, requiresSecureDecoder or createCryptoConfig throw
 * IllegalStateException. release, setEventListener and closeSession do nothing. As a TaskSupplier,
 * call returns app.task.Tasks.forResult(Boolean.TRUE) without doing any other work.
 */
package drm;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaDrmException;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import androidx.media3.decoder.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest;
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

import kotlin.jvm.internal.Intrinsics;

import app.task.Task;
import app.task.TaskSupplier;

public final class DummyMediaDrm implements TaskSupplier, ExoMediaDrm {
    /**
     * Builds a navigation back-stack entry under a fresh random UUID string, so two entries made
     * for the same destination and arguments still get distinct ids. Only destination and
     * hostLifecycleState are checked for null; context, bundle and viewModel go through as given,
     * and the last constructor argument is always null.
     */
    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle bundle, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModel) {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(context, destination, bundle, hostLifecycleState, viewModel, id, null);
    }

    /**
     * Returns the resource's package:type/entry name when the lookup succeeds, otherwise the
     * number as decimal text. For example, 0x7f010001 is looked up, while 42 or any negative int
     * takes the early return, because the compare is signed.
     */
    public static String getResourceNameOrId(Context context, int i) {
        String name;
        Intrinsics.checkNotNullParameter(context, "context");
        // values without a package byte are not resource ids
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            String resourceName = context.getResources().getResourceName(i);
            name = resourceName;
        } catch (Resources.NotFoundException e) {
            name = String.valueOf(i);
        }
        Intrinsics.checkNotNullExpressionValue(name, "try {\n                  \u2026tring()\n                }");
        return name;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setEventListener(OnEventListener listener) {
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public final Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final void closeSession(byte[] sessionId) {
    }

    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public final void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public final int getCryptoType() {
        return 1;
    }

    @Override
    public final CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final Task call(Object input) {
        // The cast accepts null but throws ClassCastException for any non-null input, since no
        // object is an instance of Void.
        Void ignored = (Void) input;
        return app.task.Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }
}
