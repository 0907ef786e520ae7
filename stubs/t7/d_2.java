// Stand-in name for kotlin.coroutines.Continuation as topics/TopicsContinuation declares its completion.
package t7;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
