/*
 * Resume point for PageViewModel.loadProductPage. L$0 to L$3 hold a view model, a string, a theme
 * and a product state for that method. invokeSuspend stores the result, sets label's top bit and
 * calls loadProductPage again with itself.
 */
package app.page;

import com.dorravex.model.api.PageTheme;
import com.dorravex.model.shared.product.ProductState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductPageContinuation extends ContinuationImpl {
    public PageViewModel L$0;
    public String L$1;
    public PageTheme L$2;
    public ProductState L$3;
    public Object result;
    public int label;
    public final PageViewModel this$0;

    public ProductPageContinuation(PageViewModel pageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadProductPage(null, null, null, null, this);
    }
}
