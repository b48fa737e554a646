/*
 * Suspend lambda that, given a product, adds its first variation to the basket and then publishes
 * a navigation event through the view model's basket state flow. invoke builds a fresh instance
 * through create, which stores the argument in L$0, and runs invokeSuspend on that instance, so
 * each call works on its own copy of the argument. No suspension point is reached, so the whole
 * update finishes within the invoke call.
 */
package app.basket2;

import com.dorravex.model.api.product.Product;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event.NavigationEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class AddToCartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Product argument, set by create before invokeSuspend reads it.
     */
    public Object L$0;
    public final BasketViewModel this$0;

    public AddToCartLambda(BasketViewModel basketViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = basketViewModel;
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AddToCartLambda addToCartLambda = new AddToCartLambda(this.this$0, continuation);
        addToCartLambda.L$0 = obj;
        return addToCartLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddToCartLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure, before any basket change is made.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.L$0;
        // Failures (null here) and a null product are dropped silently. Neither adds anything nor
        // navigates.
        {
            Product product = (Product) obj2;
            if (product != null) {
                BasketViewModel basketViewModel = this.this$0;
                String id = product.getId();
                // Quantity is 1 and the variation is the list's first; CollectionsKt.first throws
                // NoSuchElementException on an empty getVariations(), so then no state update
                // follows either.
                basketViewModel.basketRepository.addToBasket(product, CollectionsKt.first(product.getVariations()).getVariationId(), 1, null, null, null);
                // Compare-and-set loop: rereads the state and retries if another writer changed it
                // in between, so the copy keeps their fields and only the ninth slot, which
                // ResetCheckoutLambda fills from getGiftWasAdded, becomes a new NavigationEvent.
                do {
                    mutableStateFlow = basketViewModel.basketStateFlow;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ((BasketViewState) value).copy(((BasketViewState) value).isLoading(), ((BasketViewState) value).getBasketTotal(), ((BasketViewState) value).getBasketItems(), ((BasketViewState) value).getUpsellProducts(), ((BasketViewState) value).getPaymentState(), ((BasketViewState) value).getDiscountCodeState(), ((BasketViewState) value).getMessages(), ((BasketViewState) value).getCheckboxState(), new NavigationEvent(Unit.INSTANCE), ((BasketViewState) value).getTotalEarnedPoints(), ((BasketViewState) value).getBasketRecommendedProducts())));
            }
        }
        return Unit.INSTANCE;
    }
}
