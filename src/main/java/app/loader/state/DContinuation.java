/*
 * Resume state for ModuleDataLoader.fetchCategory. invokeSuspend records the value it is resumed
 * with in result, sets the sign bit of label, and calls fetchCategory again with a null argument
 * and this continuation.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DContinuation extends ContinuationImpl {

    public ModuleDataLoader repo;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public DContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategory(null, this);
    }
}
