/*
 * Reacts to an ApiResult by running an action on the main thread. On Success it runs InvokeAction,
 * but only while the header repository's lock status is unlocked. Every other result runs
 * InvokeOnceAction. Both actions receive the accessor and null.
 */
package app.ui9

import app.network.result.Success
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.lock.LockHeaderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.result.ApiResult

class LockScreenCoroutine(
    private val updatedState: ApiResult<*>,
    private val activity: MainActivity,
    private val viewModel: MainActivityAccessor
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (updatedState) {
            is Success<*> -> {
                if (activity.headerRepo.lockStatus.value == LockHeaderStatus.unlocked) {
                    // The action object is cast to the block type that withContext takes, and the
                    // annotation on run silences the unchecked-cast warning.
                    withContext(Dispatchers.Main, InvokeAction(viewModel, null) as suspend CoroutineScope.() -> Any?)
                }
            }
            else -> {
                withContext(Dispatchers.Main, InvokeOnceAction(viewModel, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
