/*
 * Resume state for ModuleDataLoader.fetchProductByUrl. On resume the delivered value goes into
 * result, the sign bit of label is set, and the method is called again with two nulls.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public HContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductByUrl(null, null, this);
    }
}
