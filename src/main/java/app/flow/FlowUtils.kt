package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** A flow of any values, as the repositories name the flows they hand out. */
typealias BaseFlow = Flow<*>

/** A state flow of any value, as the repositories name the state they hold. */
typealias CollectFlow = MutableStateFlow<Any?>

/**
 * The flow helpers that the repositories call by these names: a state flow seeded with a value,
 * and collecting a flow into a collector.
 */
object FlowUtils {
    /** kotlinx's Channel.OPTIONAL_CHANNEL (internal there): no buffer was asked for. */
    private const val OPTIONAL_CHANNEL = -3

    /** A state flow holding [value] until something sets another. */
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** A state flow holding [value]; the same as [create], under the name the wishlist calls. */
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Suspends while [flow] runs, handing each value to [collector]. */
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /**
     * Hands every element of [channel] to [collector] until the channel closes; [consume] cancels
     * the channel when collection ends (kotlinx's emitAll), otherwise it is left open to other
     * receivers (receiveAsFlow).
     */
    @JvmStatic
    suspend fun <T> consumeChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
    }

    /**
     * A shared flow fused with a buffer and context, as kotlinx fuses its read-only shared flows:
     * no buffer asked for leaves [flow] as it is, anything else runs it through a buffer of that
     * capacity in [context] (kotlinx's internal fuseSharedFlow, here through the public
     * buffer/flowOn; OPTIONAL_CHANNEL buffers as BUFFERED, as kotlinx's channel operator does).
     */
    @JvmStatic
    fun <T> fuse(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        if ((capacity == Channel.RENDEZVOUS || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow
        }
        val size = if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        return flow.buffer(size, onBufferOverflow).flowOn(context)
    }

    /**
     * Hands [upstream]'s values to [collector]; an exception thrown upstream goes to [action]
     * instead of ending the collection with it (kotlinx's catch operator). CatchContinuation
     * re-enters this after a suspension.
     */
    @JvmStatic
    suspend fun <T> handleCatch(upstream: Flow<T>, collector: FlowCollector<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) {
        collector.emitAll(upstream.catch(action))
    }
}
