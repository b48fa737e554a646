/*
 * Resets the view model's retry count, then collects the endpoint's latest data and, only after
 * that flow completes, lockScreenManager's status, through LockStatusSourceCollector and
 * StateCollector.
 */
package app.lock

import app.filter.StateCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class LockStatusObserver(
    private val viewModel: LockScreenViewModel,
) {
    suspend fun observe() {
        viewModel.lockStateFlow.update {
            it.copy(statusRetryCount = 0)
        }
        viewModel.vennEndpoint
            .fetchLatest()
            .collectLatest(LockStatusSourceCollector(viewModel))

        viewModel.lockScreenManager
            .lockStatus
            .collect(StateCollector(viewModel, 8))
    }
}
