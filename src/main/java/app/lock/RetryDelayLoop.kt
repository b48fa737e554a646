/*
 * If statusRetryCount is at most 5, increments it, waits count × 5 s and restarts the countdown.
 * From 0 that gives waits of 5, 10, and up to 30 s, after which calls do nothing.
 */
package app.lock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RetryDelayLoop(
    private val viewModel: LockScreenViewModel,
) {
    suspend fun run() {
        if (viewModel.lockStateFlow.value.statusRetryCount <= 5) {
            viewModel.lockStateFlow.update {
                it.copy(statusRetryCount = it.statusRetryCount + 1)
            }
            val timeInterval = viewModel.lockStateFlow.value.statusRetryCount * 5000L
            delay(timeInterval)
            viewModel.startCountdown()
        }
    }
}
