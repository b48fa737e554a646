/*
 * Holds the suspended state of ModuleDataLoader.processImageCarousels. The loader, the
 * ProductState, two two-argument callbacks and the iterator are kept between suspensions.
 */
package app.loader.state;

import com.dorravex.model.shared.product.ProductState;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductStateContinuation extends ContinuationImpl {
    public ModuleDataLoader loader;
    public ProductState state;
    public Function2 callback;
    public Iterator iterator;
    public Function2 transform;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public ProductStateContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so state needed after resuming has to come from the fields
        // above.
        return this.owner.processImageCarousels(null, null, null, this);
    }
}
