/*
 * Suspend lambda that sets the basket's payment state back to CheckoutStatus.IDLE and leaves every
 * other field of the basket view state as it was. invoke casts its first argument to
 * CoroutineScope, builds a fresh instance through create, which ignores that argument, and runs
 * invokeSuspend once; no suspension point is reached, so the update finishes within that call.
 */
package app.basket2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetCheckoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasketViewModel this$0;

    public ResetCheckoutLambda(BasketViewModel basketViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = basketViewModel;
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCheckoutLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCheckoutLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the state is touched.
        ResultKt.throwOnFailure(obj);
        mutableStateFlow = this.this$0.basketStateFlow;
        // Retries when compareAndSet fails because another writer changed the state after it was
        // read, so their changes survive in the copy and only the fifth slot, the payment state,
        // is replaced.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((BasketViewState) value).copy(((BasketViewState) value).isLoading(), ((BasketViewState) value).getBasketTotal(), ((BasketViewState) value).getBasketItems(), ((BasketViewState) value).getUpsellProducts(), CheckoutStatus.IDLE, ((BasketViewState) value).getDiscountCodeState(), ((BasketViewState) value).getMessages(), ((BasketViewState) value).getCheckboxState(), ((BasketViewState) value).getGiftWasAdded(), ((BasketViewState) value).getTotalEarnedPoints(), ((BasketViewState) value).getBasketRecommendedProducts())));
        return Unit.INSTANCE;
    }
}
