// Stand-in for androidx.media3.session.SessionToken: names the session service a controller connects to.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

public final class SessionToken {
    public static final int TYPE_SESSION = 0;
    public static final int TYPE_SESSION_SERVICE = 1;

    interface SessionTokenImpl {
        boolean isLegacySession();

        int getType();

        String getPackageName();

        ComponentName getComponentName();
    }

    /** The token's implementation (the library's field impl). */
    public final Impl impl;

    /** A token for a session service of this app. */
    public SessionToken(Context context, ComponentName serviceComponent) {
        if (context == null || serviceComponent == null) {
            throw new NullPointerException();
        }
        // Every component becomes a session-service token here with no lookup, whereas media3
        // queries the package manager, takes the type from the service's declared interfaces and
        // throws IllegalArgumentException when none matches.
        this.impl = new Impl(TYPE_SESSION_SERVICE, serviceComponent.getPackageName(), serviceComponent);
    }

    SessionToken(String packageName) {
        this.impl = new Impl(TYPE_SESSION, packageName, null);
    }

    public int getType() {
        return impl.getType();
    }

    public String getPackageName() {
        return impl.getPackageName();
    }

    public ComponentName getComponentName() {
        return impl.getComponentName();
    }

    public static final class Impl implements SessionTokenImpl {
        private final int type;
        private final String packageName;
        private final ComponentName componentName;

        Impl(int type, String packageName, ComponentName componentName) {
            this.type = type;
            this.packageName = packageName;
            this.componentName = componentName;
        }

        /** No legacy (platform MediaSession) tokens are made here. */
        @Override
        public boolean isLegacySession() {
            return false;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getPackageName() {
            return packageName;
        }

        @Override
        public ComponentName getComponentName() {
            return componentName;
        }
    }
}
