/*
 * Holds the state of a suspended PostPageCollector.emit call. invokeSuspend stores the value and
 * re-enters emit on collector, passing itself.
 */
package app.flow;

import app.blog3.PostPageCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PostPageEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostPageCollector collector;

    public PostPageEmitContinuation(PostPageCollector postPageCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = postPageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
