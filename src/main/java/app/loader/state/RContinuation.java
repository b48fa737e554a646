/*
 * Resume state for ModuleDataLoader.processCustomImageGrids. The resumed value goes into result,
 * label gets its sign bit, and the method is called again with two nulls.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public RContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCustomImageGrids(null, null, this);
    }
}
