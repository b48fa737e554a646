package ticker

import app.prefs.PeriodicCollector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The value of [valueProvider], read again on every tick and emitted, as a flow (the product
 * cell's countdown collects its end date this way once a second). The ticks come from a ticker of
 * period [interval] that first fires after [repeat], both in milliseconds, run by
 * [PeriodicCollector] in [context] with [mode].
 */
internal fun <T> periodicCollector(
    interval: Long,
    repeat: Long,
    context: CoroutineContext,
    mode: TickerMode,
    valueProvider: suspend () -> T,
): Flow<T> = channelFlow {
    PeriodicCollector(interval, repeat, context, mode, valueProvider)(this)
}
