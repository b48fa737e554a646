package app.lock

import app.network.result.ApiResult
import app.network.result.Success
import com.dorravex.model.api.AppSessionsResponse

/**
 * Takes the result of the app-session call that [LockStatusObserver] makes to learn the store's
 * lock status. A successful call needs nothing more here (the lock header interceptor hands the
 * status on); a failed one waits and starts the countdown again through [RetryDelayLoop].
 */
class LockStatusSourceCollector(
    private val viewModel: LockScreenViewModel,
) : suspend (ApiResult<AppSessionsResponse>) -> Unit {
    override suspend fun invoke(result: ApiResult<AppSessionsResponse>) {
        if (result !is Success) {
            RetryDelayLoop(viewModel).run()
        }
    }
}
