/*
 * Keeps a suspended MerchandisingService.refreshMerchandisingSession call. That method takes only
 * a continuation, so resuming passes no placeholder arguments.
 */
package app.loader.state;

import app.merchandising.MerchandisingService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for MerchandisingService.refreshMerchandisingSession; owner and tracker are separate
 * fields, and re-entry goes through owner.
 */
public final class SourceContinuation extends ContinuationImpl {
    public MerchandisingService tracker;
    public Object result;
    public int label;
    public final MerchandisingService owner;

    public SourceContinuation(MerchandisingService analyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the step number in the low bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshMerchandisingSession(this);
    }
}
