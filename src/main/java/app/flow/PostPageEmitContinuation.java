package app.flow;

import app.blog3.PostPageCollector;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation2;

public final class PostPageEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostPageCollector collector;

    public PostPageEmitContinuation(PostPageCollector postPageCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = postPageCollector;
    }

    /**
     * Resumes PostPageCollector.emit with this frame; label's sign bit tells the call it is a
     * resumption.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
