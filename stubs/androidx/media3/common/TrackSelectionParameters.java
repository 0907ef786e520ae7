// Stand-in for androidx.media3.common.TrackSelectionParameters: which track types are overridden or disabled and the text-track preferences. The builder's d/g/i/k keep the obfuscated letters ClickDispatcher calls them by (only called so); buildUpon/build/setTrackTypeDisabled/setOverrideForType are also called by app/ui/dates/ActionClickListener, so they have their library names (hubH).
package androidx.media3.common;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().build();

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
        overrides = new java.util.HashMap<>(builder.overrides);
    }

    public final java.util.Map<TrackGroup, TrackSelectionOverride> overrides;

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.overriddenTrackTypes.addAll(overriddenTrackTypes);
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        builder.preferredTextLanguage = preferredTextLanguage;
        builder.preferredTextRoleFlags = preferredTextRoleFlags;
        builder.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
        builder.overrides.putAll(overrides);
        return builder;
    }

    public static final class Builder {
        final Set<Integer> overriddenTrackTypes = new HashSet<>();
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        String preferredTextLanguage;
        int preferredTextRoleFlags;
        int ignoredTextSelectionFlags;
        final java.util.Map<TrackGroup, TrackSelectionOverride> overrides = new java.util.HashMap<>();

        /** clearOverridesOfType (only called as d). */
        public Builder d(int trackType) {
            overriddenTrackTypes.remove(trackType);
            overrides.values().removeIf(o -> o.getType() == trackType);
            return this;
        }

        /** Replaces the overrides of the override's track type with this one. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            d(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            overriddenTrackTypes.add(override.getType());
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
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

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
