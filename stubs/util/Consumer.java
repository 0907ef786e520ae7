// Stand-in for androidx.media3.common.util.Consumer under app/eventstore's name (= app.media.util.Consumer).
package util;

public interface Consumer extends app.media.util.Consumer {
}
