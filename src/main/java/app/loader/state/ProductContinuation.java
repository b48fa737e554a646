/*
 * Holds the suspended state of ModuleDataLoader.processRecommendationModules. The loader, the
 * current Product, a three-argument callback and the iterator survive each suspension, and
 * invokeSuspend calls the method again with three null arguments.
 */
package app.loader.state;

import com.dorravex.model.api.product.Product;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public ModuleDataLoader loader;
    public Product product;
    public Function3 callback;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public ProductContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the step number in the low bits stays readable.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processRecommendationModules(null, null, null, this);
    }
}
