package app.prefs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * period and initialDelay are in milliseconds, as ticker expects.
 */
internal class PeriodicCollector<T>(
    private val period: Long,
    private val initialDelay: Long,
    private val context: CoroutineContext,
    private val dispatchers: TickerMode,
    private val action: suspend () -> T
) {

    suspend operator fun invoke(scope: ProducerScope<T>) {
        // ticker checks that both delays are non-negative
        val produced = ticker(period, initialDelay, context, dispatchers)

        // sk.E_2 (R8 name, onCompletion's flow) with a block capturing produced and scope: guess,
        // the plainest reading: when the ticks end, the ticker is cancelled and the producer closed.
        produced.receiveAsFlow().onCompletion { cause -> produced.cancel(); scope.close(cause) }
            .collectLatest(SuspendActionRunner(scope, action))
        // Once the producer closes, cancelling the ticker channel stops its coroutine from ticking
        // on.
        scope.awaitClose { produced.cancel() }
    }
}
