/*
 * Coroutine frame for a suspending call on f. It holds the label, result and pending fields
 * between suspensions. On resume, it stores the delivered result, marks the label, and calls f.c
 * again with a null request and this frame as the continuation.
 */
package topics;

import H1.f;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public int label;
    public f pending;
    public final f owner;
    public Object result;

    public TopicsContinuation(f owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return f.c(this.owner, (TopicsRequestParams) null, this);
    }
}
