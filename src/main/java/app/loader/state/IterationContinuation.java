/*
 * Holds the suspended state of ModuleDataLoader.processCategoryGrids. The loader, two
 * three-argument callbacks, the iterator and the current key live here between suspensions;
 * invokeSuspend stores the resumed value and calls that method again with null arguments.
 */
package app.loader.state;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterationContinuation extends ContinuationImpl {
    public ModuleDataLoader repo;
    public Function3 callback;
    public Iterator iterator;
    public String key;
    public Function3 callback2;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public IterationContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCategoryGrids(null, null, this);
    }
}
