/*
 * Resume state for ModuleDataLoader.buildImageCarouselItems. It carries a key and the ArrayList of
 * items gathered so far, and re-enters the method with three nulls after storing the resumed
 * value.
 */
package app.loader.state;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {

    public String key;
    public ArrayList items;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public ItemsContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildImageCarouselItems(null, null, null, this);
    }
}
