/*
 * Resume state for ModuleDataLoader.refreshLoyaltySummary. It keeps the VennSharedPreferences
 * target across the suspension, and re-entry passes a null argument together with this
 * continuation.
 */
package app.loader.state;

import app.prefs.VennSharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KContinuation extends ContinuationImpl {
    public VennSharedPreferences target;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public KContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLoyaltySummary(null, this);
    }
}
