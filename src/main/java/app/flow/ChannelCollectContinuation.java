/*
 * Holds the state of a suspended FlowBuilder.collect call, with a ChannelResult field named
 * channel. Resuming stores the value in result and calls collect on builder again with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelResult;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public ChannelResult channel;
    public Object result;
    public int label;
    public final FlowBuilder builder;

    public ChannelCollectContinuation(FlowBuilder flowBuilder, Continuation continuation2) {
        super(continuation2);
        this.builder = flowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE leaves bits 0 to 30 as they were.
        this.label |= Integer.MIN_VALUE;
        return this.builder.collect(null, this);
    }
}
