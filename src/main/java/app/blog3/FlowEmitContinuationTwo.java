/*
 * Holds the state of a suspended PostPageCollector.emit call. invokeSuspend keeps the resumed
 * value in result and re-enters emit on the same collector with itself.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostPageCollector collector;

    public FlowEmitContinuationTwo(PostPageCollector postPageCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = postPageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
