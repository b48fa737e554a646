/*
 * Resume point for ShopablePagingSource.load. invokeSuspend stores the value it is resumed with
 * and sets the top bit of label while keeping the lower bits, then calls load again, passing
 * itself.
 */
package app.fragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShopablePagingSource this$0;

    public LoadContinuation(ShopablePagingSource shopablePagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = shopablePagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
