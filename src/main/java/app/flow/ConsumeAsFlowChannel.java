/*
 * Turns a ReceiveChannel into a ChannelFlow. While capacity stays at the -3 set by the short
 * constructor, collect and produceImpl use the channel directly: collect hands it to
 * FlowUtils.consumeChannel and produceImpl returns it as is. Other capacities fall back to
 * ChannelFlow's own path. When consumeOnce is true, an atomic consumed flag lets only the first
 * collection or production go ahead. create and dropChannelOperators build new instances that
 * share the channel but start with a fresh flag.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ConsumeAsFlowChannel extends ChannelFlow {
    /**
     * Updates consumed$volatile atomically by its name. The string must match a volatile int field
     * exactly, or newUpdater throws and class initialisation fails.
     */
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlowChannel.class, "consumed$volatile");
    public final ReceiveChannel channel;
    public final boolean consumeOnce;
    /**
     * This flag is 0 until the channel is first consumed and 1 afterwards; after construction it
     * is written only through CONSUMED_UPDATER.
     */
    private volatile int consumed$volatile;

    public ConsumeAsFlowChannel(ReceiveChannel resultConsumer, boolean consumeOnce) {
        this(resultConsumer, consumeOnce, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    public ConsumeAsFlowChannel(ReceiveChannel resultConsumer, boolean consumeOnce, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.channel = resultConsumer;
        this.consumeOnce = consumeOnce;
        this.consumed$volatile = 0;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // On this direct path the existing channel is read and no extra channel is created.
        if (this.capacity == -3) {
            boolean consumeOnce = this.consumeOnce;
            // When consumeOnce is false, the && skips getAndSet, so the flag stays 0 and repeated
            // collection is allowed. Otherwise the first caller gets the old value 0 and proceeds,
            // while later callers get 1 and throw.
            if (consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
                throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
            }
            Object consumeChannel = FlowUtils.consumeChannel(flowCollector, this.channel, consumeOnce, continuation2);
            return consumeChannel == CoroutineSingletons.COROUTINE_SUSPENDED ? consumeChannel : Unit.INSTANCE;
        }
        // For other capacities, ChannelFlow's collect obtains its channel from produceImpl, so the
        // consume-once check still runs there.
        Object collect = super.collect(flowCollector, continuation2);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object collectTo(ProducerScope producerScope, Continuation continuation2) {
        // Used when ChannelFlow runs its own producer: a SendingCollector forwards each element
        // into the producer scope.
        Object consumeChannel = FlowUtils.consumeChannel(new SendingCollector(producerScope), this.channel, this.consumeOnce, continuation2);
        return consumeChannel == CoroutineSingletons.COROUTINE_SUSPENDED ? consumeChannel : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // The new instance shares the channel but gets its own consumed flag, which starts at 0.
        return new ConsumeAsFlowChannel(this.channel, this.consumeOnce, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        // Resets the context, capacity and overflow to the short constructor's values (empty
        // context, -3 and SUSPEND).
        return new ConsumeAsFlowChannel(this.channel, this.consumeOnce);
    }

    @Override
    public final ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        if (this.consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
        }
        // The consume-once check runs before either branch, so the rule holds whichever path is
        // taken.
        return this.capacity == -3 ? this.channel : super.produceImpl(coroutineScope);
    }
}
