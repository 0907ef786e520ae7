/*
 * Request settings for a topics lookup. The constructor fixes the SDK name, so only the
 * record-observation flag varies between instances. equals, hashCode and toString each use both
 * fields.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequestParams {

    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequestParams(boolean shouldRecordObservation) {
        // Every instance carries this same name, so equality between instances comes down to
        // shouldRecordObservation alone.
        this.adsSdkName = "com.google.android.gms.ads";
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequestParams)) {
            return false;
        }
        TopicsRequestParams topicsRequestParams = (TopicsRequestParams) obj;
        return Intrinsics.areEqual(this.adsSdkName, topicsRequestParams.adsSdkName) && this.shouldRecordObservation == topicsRequestParams.shouldRecordObservation;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes hash(name) * 31 + hash(flag). Because the name is constant, the two flag values
        // yield the only two hashes any instance can have.
        return Boolean.hashCode(this.shouldRecordObservation) + (this.adsSdkName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
