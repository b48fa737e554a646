/*
 * Resume state for ModuleDataLoader.fetchProductsByTags. The resumed value is saved in result,
 * label gets its sign bit, and the method is called again with two null arguments.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public NContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductsByTags(null, null, this);
    }
}
