/*
 * Runs one countdown step on the IO dispatcher and suspends the caller until that step, including
 * its one-second delay, has finished.
 */
package app.storepassword

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartCountdownCoroutine(
    private val state: StorePasswordViewModel,
    private val secondsRemaining: MutableState<Long>,
    private val timerRunning: MutableState<Boolean>,
    private val displayedSeconds: MutableState<Long?>
) {
    suspend operator fun invoke(launch: CoroutineScope) {

        // The inner step receives the withContext scope rather than the caller's launch argument.
        withContext(Dispatchers.IO) {
            CountdownTimerCoroutine(
                state,
                secondsRemaining,
                timerRunning,
                displayedSeconds
            ).invoke(this)
        }

    }
}
