/*
 * Immutable value type for one topic, identified by a topic code plus a taxonomy version and a
 * model version. equals, hashCode and toString each use exactly these three fields. Two instances
 * with the same three numbers are therefore interchangeable as map keys or set members.
 */
package topics;

import app.util.AppUtils;

import text.AppendHelper;

public final class Topic {
    public final long modelVersion;
    public final long taxonomyVersion;
    public final int topicCode;

    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        // All three fields must match; the two versions are compared before the code.
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode ? same : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Works out to hash(taxonomy) * 961 + hash(model) * 31 + hash(code), the usual
        // 31-multiplier chain taken in that field order.
        return Integer.hashCode(this.topicCode) + ((Long.hashCode(this.modelVersion) + (Long.hashCode(this.taxonomyVersion) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return AppUtils.concat("Topic { ", AppendHelper.appendLongThenString(sb, this.topicCode, " }"));
    }
}
