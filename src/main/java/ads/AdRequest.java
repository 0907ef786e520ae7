/*
 * Immutable snapshot of an AdRequestBuilder. The three sets are wrapped in read-only views, while
 * the list, the two Bundles and the primitive fields share the builder's references and values as
 * they are.
 */
package ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class AdRequest {
    public final ArrayList requests;
    public final Set keywords;
    public final Bundle extras;
    public final Set excludes;
    public final Bundle bundle;
    public final Set tags;
    /**
     * Not filled from the builder: it starts at 0 and, unlike the other fields, is not final, so
     * it can be set after construction.
     */
    public long timestamp = 0;
    public final int mode;
    public final boolean flag;
    public final int level;

    public AdRequest(AdRequestBuilder adRequestBuilder) {
        // A null builder throws NullPointerException before any field is read.
        Objects.requireNonNull(adRequestBuilder);
        this.requests = adRequestBuilder.requests;
        this.keywords = Collections.unmodifiableSet(adRequestBuilder.keywords);
        this.extras = adRequestBuilder.extras;
        Collections.unmodifiableMap(adRequestBuilder.extraMap);
        this.mode = adRequestBuilder.mode;
        this.excludes = Collections.unmodifiableSet(adRequestBuilder.excludes);
        this.bundle = adRequestBuilder.bundle;
        this.tags = Collections.unmodifiableSet(adRequestBuilder.tags);
        this.flag = adRequestBuilder.flag;
        this.level = adRequestBuilder.level;
    }
}
