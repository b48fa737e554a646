/*
 * Carries resume state for ProductPageViewModel.loadAndApply: invokeSuspend stores the incoming
 * result, flags label and calls loadAndApply again with this object. The mapper and
 * productViewModel fields are not touched in this class.
 */
package app.product.state;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Function1 mapper;
    public Object result;
    public int label;
    public ProductPageViewModel productViewModel;
    public final ProductPageViewModel viewModel;

    public ContinuationState(ProductPageViewModel productPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = productPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the low bits, for example label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAndApply(null, null, this);
    }
}
