/*
 * Resume state for ModuleDataLoader.preloadProduct. The loader and the product string are kept
 * while suspended, and invokeSuspend re-enters the method with a null argument.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LContinuation extends ContinuationImpl {
    public ModuleDataLoader repo;
    public String product;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public LContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.preloadProduct(null, this);
    }
}
