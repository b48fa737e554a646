/*
 * Resume state for ModuleDataLoader.preloadProductAndRelated. It keeps the loader and a key across
 * suspension, then re-enters the method with a null argument and this continuation.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MContinuation extends ContinuationImpl {
    public ModuleDataLoader repo;
    public String key;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public MContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.preloadProductAndRelated(null, this);
    }
}
