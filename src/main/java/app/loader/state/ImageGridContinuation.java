/*
 * Holds the suspended state of ModuleDataLoader.processImageGrids. The loader, image callback,
 * iterator, current module config and the VCustomImageGrid under construction stay here between
 * suspensions.
 */
package app.loader.state;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.vlayout.VCustomImageGrid;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageGridContinuation extends ContinuationImpl {
    public ModuleDataLoader loader;
    public Function2 imageCallback;
    public Iterator iterator;
    public ModuleConfig config;
    public VCustomImageGrid customImageGrid;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public ImageGridContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the grid being built, the callback and the iterator position
        // can only come from the fields above.
        return this.owner.processImageGrids(null, null, this);
    }
}
