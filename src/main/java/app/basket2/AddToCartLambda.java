package app.basket2;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event.NavigationEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.NavigationCallback;
import app.result.ResultFailure;
import app.storefront.ui.ComposeUtils;
import kotlin.ResultKt;

public final class AddToCartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Wraps the incoming value in a new NavigationCallback before running the body.
        return ((AddToCartLambda) create(new NavigationCallback(((NavigationCallback) obj).value), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = ((NavigationCallback) this.L$0).value;
        // Failures and a null product are dropped silently. Neither adds anything nor navigates.
        if (!(obj2 instanceof ResultFailure)) {
            Product product = (Product) obj2;
            if (product != null) {
                BasketViewModel basketViewModel = this.this$0;
                String id = product.getId();
                // Adds quantity 1 of the chosen variation of the fetched product.
                ComposeUtils.addToBasket(basketViewModel.basketRepository, id, ((ProductVariationConfig) CollectionsKt.T(product.getVariations())).getVariationId(), 1, null, null, 96);
                do {
                    mutableStateFlow = basketViewModel.basketStateFlow;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ((BasketViewState) value).copy(((BasketViewState) value).isLoading(), ((BasketViewState) value).getBasketTotal(), ((BasketViewState) value).getBasketItems(), ((BasketViewState) value).getUpsellProducts(), ((BasketViewState) value).getPaymentState(), ((BasketViewState) value).getDiscountCodeState(), ((BasketViewState) value).getMessages(), ((BasketViewState) value).getCheckboxState(), new NavigationEvent(Unit.INSTANCE), ((BasketViewState) value).getTotalEarnedPoints(), ((BasketViewState) value).getBasketRecommendedProducts())));
            }
        }
        return Unit.INSTANCE;
    }
}
