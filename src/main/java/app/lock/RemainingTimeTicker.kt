/*
 * Once a second, recomputes the seconds left to endTime in the shared LongRef, decrements the
 * count and publishes it. When the count is zero or below, it publishes once more and ends.
 */
package app.lock

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class RemainingTimeTicker(
    private val scope: Ref.LongRef,
    private val viewModel: LockScreenViewModel,
) {
    suspend fun run() {
        while (scope.element > 0) {
            val currentTime = System.currentTimeMillis() / 1_000
            scope.element = viewModel.lockStateFlow.value.endTime - currentTime // unix time
            delay(1_000)
            scope.element--
            viewModel.updateRemainingTime(scope.element)
        }
        viewModel.updateRemainingTime(scope.element)
    }
}
