// Stand-in for the platform-request helper of the topics manager, named G1.b_2 by topics/TopicsRequestBuilder: d() starts a GetTopicsRequest builder.
package G1;

import android.adservices.topics.GetTopicsRequest;

public final class b_2 {
    private b_2() {
    }

    public static GetTopicsRequest.Builder d() {
        return new GetTopicsRequest.Builder();
    }
}
