/*
 * Resume state for ModuleDataLoader.fetchCategoriesByPairIds. Resuming stores the incoming value
 * in result, flags label's sign bit, and re-enters that method with a null argument.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public FContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategoriesByPairIds(null, this);
    }
}
