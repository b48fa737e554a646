package app.loader.state;

import app.core5.AnalyticsTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for AnalyticsTracker.refreshMerchandisingSession; owner and tracker are separate
 * fields, and re-entry goes through owner.
 */
public final class SourceContinuation extends ContinuationImpl {
    public AnalyticsTracker tracker;
    public Object result;
    public int label;
    public final AnalyticsTracker owner;

    public SourceContinuation(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshMerchandisingSession(this);
    }
}
