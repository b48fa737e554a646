/*
 * Holds the suspended state of ModuleDataLoader.processReviewCards. A name, a key, two
 * two-argument callbacks and the iterator are kept across suspensions, and invokeSuspend re-enters
 * that method with four null arguments.
 */
package app.loader.state;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoopContinuation extends ContinuationImpl {
    public ModuleDataLoader repo;
    public String name;
    public String key;
    public Function2 callback;
    public Iterator iterator;
    public Function2 transform;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public ItemLoopContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the step number in the low bits; label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processReviewCards(null, null, null, null, this);
    }
}
