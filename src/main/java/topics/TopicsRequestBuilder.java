/*
 * Subclass of f that builds the platform GetTopicsRequest. Mode 1 copies the SDK name and the
 * record-observation flag from TopicsRequestParams into the platform builder. Any other mode
 * defers to the superclass's a.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import H1.f;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestBuilder extends f {
    public final int mode;

    public TopicsRequestBuilder(TopicsManager topicsManager, int mode) {
        super(topicsManager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest a(TopicsRequestParams topicsRequestParams) {
        switch (this.mode) {
            case 1:
                // A null params object fails here, before the builder is created.
                Intrinsics.checkNotNullParameter(topicsRequestParams, "request");
                // Only mode 1 passes shouldRecordObservation to the platform request.
                GetTopicsRequest build = new GetTopicsRequest.Builder().setAdsSdkName(topicsRequestParams.adsSdkName).setShouldRecordObservation(topicsRequestParams.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            default:
                return super.a(topicsRequestParams);
        }
    }
}
