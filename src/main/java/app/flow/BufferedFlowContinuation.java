package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class BufferedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BufferedFlow this$0;

    public BufferedFlowContinuation(BufferedFlow bufferedFlow, Continuation continuation2) {
        super(continuation2);
        this.this$0 = bufferedFlow;
    }

    /**
     * Returns whatever collect returns; result holds the resumed value and
     * label's sign bit marks resumption.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
