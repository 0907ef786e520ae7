// Stand-in for Kotlin's coroutine step base (kotlin.coroutines.jvm.internal.ContinuationImpl), named v7.c_2 by topics/TopicsContinuation, whose step is n(result).
package v7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }

    /** invokeSuspend under its obfuscated name. */
    public abstract Object n(Object result);
}
