/*
 * Holds the suspended state of ModuleDataLoader.loadRecommendations. Three untyped values and a
 * three-argument callback are kept across suspensions, and invokeSuspend re-enters the method with
 * seven null arguments.
 */
package app.loader.state;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Function3 callback;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public PContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes Integer.MIN_VALUE | 2, which is -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRecommendations(null, null, null, null, null, null, null, this);
    }
}
