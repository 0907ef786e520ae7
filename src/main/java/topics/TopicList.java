/*
 * Wraps a list of topics and compares it like a set. equals requires equal sizes and the same
 * distinct elements in any order. hashCode hashes the element set, so lists that differ only in
 * order are equal and hash alike.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {

    public final List topics;

    public TopicList(List topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicList)) {
            return false;
        }
        List list = this.topics;
        int size = list.size();
        TopicList topicList = (TopicList) obj;
        // The size check catches some duplicate cases that the set comparison alone would miss.
        // For example, [a, a, b] and [a, b] differ here. However, [a, a, b] and [a, b, b] have the
        // same size and the same set, so they still compare equal.
        if (size != topicList.topics.size()) {
            return false;
        }
        // order-insensitive comparison
        return new HashSet((Collection) list).equals(new HashSet((Collection) topicList.topics));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the set keeps hashCode consistent with equals, because equal lists always
        // produce identical sets.
        return Objects.hash(new Object[]{new HashSet((Collection) this.topics)});
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
