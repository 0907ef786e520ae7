// Stand-in for androidx.media3.common.TrackSelectionParameters: which track types are overridden or disabled and the text-track preferences. The builder's members keep the obfuscated letters ClickDispatcher calls them by (only called so).
package androidx.media3.common;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().b();

    public final Set<Integer> overriddenTrackTypes;
    public final Set<Integer> disabledTrackTypes;
    public final String preferredTextLanguage;
    public final int preferredTextRoleFlags;
    public final int ignoredTextSelectionFlags;

    private TrackSelectionParameters(Builder builder) {
        overriddenTrackTypes = new HashSet<>(builder.overriddenTrackTypes);
        disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        preferredTextLanguage = builder.preferredTextLanguage;
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    /** buildUpon (only called as a). */
    public Builder a() {
        Builder builder = new Builder();
        builder.overriddenTrackTypes.addAll(overriddenTrackTypes);
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        builder.preferredTextLanguage = preferredTextLanguage;
        builder.preferredTextRoleFlags = preferredTextRoleFlags;
        builder.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
        return builder;
    }

    public static final class Builder {
        final Set<Integer> overriddenTrackTypes = new HashSet<>();
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        String preferredTextLanguage;
        int preferredTextRoleFlags;
        int ignoredTextSelectionFlags;

        /** clearOverridesOfType (only called as d). */
        public Builder d(int trackType) {
            overriddenTrackTypes.remove(trackType);
            return this;
        }

        /** setTrackTypeDisabled(trackType, false) (only called as l; inferred). */
        public Builder l(int trackType) {
            disabledTrackTypes.remove(trackType);
            return this;
        }

        /** setPreferredTextLanguage(null) (only called as g; inferred). */
        public Builder g() {
            preferredTextLanguage = null;
            return this;
        }

        /** setPreferredTextRoleFlags(0) (only called as i; inferred). */
        public Builder i() {
            preferredTextRoleFlags = 0;
            return this;
        }

        /** setIgnoredTextSelectionFlags(0) (only called as k; inferred). */
        public Builder k() {
            ignoredTextSelectionFlags = 0;
            return this;
        }

        /** build (only called as b). */
        public TrackSelectionParameters b() {
            return new TrackSelectionParameters(this);
        }
    }
}
