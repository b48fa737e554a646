/*
 * Handles a navigation result for ProductPageViewModel: the result is unwrapped, and a non-failure
 * value is treated as a Product and handed to a ProductViewLoader launched in the view model's
 * scope on the background dispatcher. invoke builds a fresh instance per call, so separate results
 * do not share the value field.
 */
package app.product.state;

import com.dorravex.model.api.product.Product;

import results.NavigationCallback;
import results.ResultFailure;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.coroutines.CoroutineLauncher;
import launcher.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ProductPageViewModel viewModel;

    public ProductActionLambda(ProductPageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductActionLambda productActionLambda = new ProductActionLambda(this.viewModel, continuation);
        productActionLambda.value = value;
        return productActionLambda;
    }

    @Override
    public final Object invoke(Object navigationCallback, Object continuation) {
        Object value = NavigationCallback.of(navigationCallback).value;
        // Re-wraps the unwrapped value and runs the new instance at once; invokeSuspend has no
        // suspension point, so Unit comes back directly.
        return ((ProductActionLambda) create(new NavigationCallback(value), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Object value = ((NavigationCallback) this.value).value;
        // Failed results are ignored; a loaded product starts the view loader.
        if (!(value instanceof ResultFailure)) {
            // Any non-failure value that is not a Product throws ClassCastException here.
            Product product = (Product) value;
            ProductPageViewModel productPageViewModel = this.viewModel;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productPageViewModel), Dispatchers.background, null, new ProductViewLoader(product, productPageViewModel, null), 2);
        }
        // Returns without waiting for the launched loader to finish.
        return Unit.INSTANCE;
    }
}
