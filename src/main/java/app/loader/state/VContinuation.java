/*
 * Resume state for ModuleDataLoader.fetchProductByHandle. On resume the delivered value is stored
 * in result before the method is re-entered with a null argument and this object.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public VContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductByHandle(null, this);
    }
}
