// Stand-in for Guava's com.google.common.util.concurrent.AbstractFuture under the name playback/HandlerHost extends.
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class FutureBase extends AbstractFuture<Object> {
}
