package app.basket2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public BasketViewModel L$0;
    public BasketViewModel L$1;
    public int label;
    public Object result;
    public final BasketViewModel this$0;

    public CheckoutContinuation(BasketViewModel basketViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = basketViewModel;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumed call. pollCheckoutStatus picks up from the state stored in this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return BasketViewModel.Companion.pollCheckoutStatus(this.this$0, null, this);
    }
}
