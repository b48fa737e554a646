package app.prefs

import kotlinx.coroutines.channels.ProducerScope

/** Sends the result of [action] to [source] on each tick. */
internal class SuspendActionRunner<T>(
    private val source: ProducerScope<T>,
    private val action: suspend () -> T
) : suspend (Unit) -> Unit {

    /**
     * The tick value is ignored; send suspends while the channel has no room.
     */
    override suspend fun invoke(tick: Unit) {
        source.send(action())
    }
}
