/*
 * Continuation for StoreLocaleManager.clearCacheAndSwitchToCloneStore. It keeps that suspend
 * call's saved fields and resume point, and invokeSuspend re-enters the method with itself.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackImpl extends ContinuationImpl {
    public StoreLocaleManager savedManager;
    public String tag;
    public Object result;
    /**
     * The resume point; its sign bit is the resumed flag that invokeSuspend sets.
     */
    public int label;
    public final StoreLocaleManager continuation;

    public SuspendCallbackImpl(StoreLocaleManager storeLocaleManager, Continuation completion) {
        super(completion);
        continuation = storeLocaleManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return continuation.clearCacheAndSwitchToCloneStore(null, this);
    }
}
