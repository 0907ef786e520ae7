package topics;

import H1.f;

/**
 * Carries label, result and owner so the suspended topics call on owner can resume.
 */
public final class TopicsContinuation extends v7.c_2 {
    public int label;
    public f pending;
    public final f owner;
    public Object result;

    public TopicsContinuation(f owner, t7.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // On resume the params are passed as null, and the call is re-entered with this
        // continuation.
        return f.c(this.owner, (TopicsRequestParams) null, this);
    }
}
