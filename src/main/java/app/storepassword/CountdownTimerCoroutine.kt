/*
 * Advances a countdown by at most one second per call and unlocks the store view model once the
 * countdown reaches zero.
 */
package app.storepassword

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownTimerCoroutine(
    private val state: StorePasswordViewModel,
    private val secondsRemaining: MutableState<Long>,
    private val timerRunning: MutableState<Boolean>,
    private val displayedSeconds: MutableState<Long?>
) {
    suspend operator fun invoke(launch: CoroutineScope) {
        // Ticks only while time remains and the timer runs. For example, 1 second left becomes 0
        // after the delay, and displayedSeconds mirrors that value.
        if (secondsRemaining.value > 0 && timerRunning.value) {
            delay(1000L)
            secondsRemaining.value = secondsRemaining.value - 1
            displayedSeconds.value = secondsRemaining.value
        }

        // The countdown has run out, so the store is unlocked.
        if (secondsRemaining.value <= 0) {
            state._visible.value = true
        }
    }
}
