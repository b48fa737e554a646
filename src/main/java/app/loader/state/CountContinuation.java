/*
 * Holds the suspended state of ModuleDataLoader.processBlogPostCarousels. The loader, two
 * three-argument callbacks, the iterator, a running count and the current key are kept in these
 * fields across each suspension, and invokeSuspend re-enters that method with this object.
 */
package app.loader.state;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public ModuleDataLoader repo;
    public Function3 callback;
    public Iterator iterator;
    public Integer count;
    public String key;
    public Function3 transform;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public CountContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processBlogPostCarousels(null, null, this);
    }
}
