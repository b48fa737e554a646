/*
 * Advances a countdown by one step: after a one-second delay it decrements timer and copies the
 * new value into remainingFlow.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CountdownTicker(
    timer: MutableLongState,
    enabledFlow: MutableState<Boolean>,
    remainingFlow: MutableState<Long>
) {
    // Returns at once, without delaying, when no time is left or counting is disabled.
    if (timer.longValue <= 0L || !enabledFlow.value) {
        return
    }
    delay(1_000L)
    timer.longValue = timer.longValue - 1L
    remainingFlow.value = timer.longValue
}
