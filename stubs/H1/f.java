// Stand-in for the privacy-sandbox topics manager (TopicsManagerImplCommon), named H1.f by topics/TopicsRequestBuilder and TopicsContinuation. An ads service: it shares no topics.
package H1;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import java.util.Collections;

import topics.TopicList;
import topics.TopicsRequestParams;

public class f {
    public final TopicsManager topicsManager;

    public f(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /** convertRequest: the platform request for the given parameters. */
    public GetTopicsRequest a(TopicsRequestParams params) {
        return new GetTopicsRequest.Builder().setAdsSdkName(params.adsSdkName).build();
    }

    /** getTopics (suspending; the continuation is not needed as the answer is at hand): no topics are shared. */
    public static Object c(f owner, TopicsRequestParams params, kotlin.coroutines.Continuation continuation) {
        return new TopicList(Collections.emptyList());
    }
}
