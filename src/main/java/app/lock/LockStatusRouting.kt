/*
 * Navigates away from the lock screen through the fragment's router once loading is over and the
 * status is UNLOCKED. Each call clears loadingState, so a call made while loading only ends
 * loading and the next call can route.
 */
package app.lock

import androidx.compose.runtime.MutableState
import app.routing.navigateFromLockScreen
import com.dorravex.model.api.LockStatus

class LockStatusRouting(
    private val fragment: LockScreenFragment,
    private val loadingState: MutableState<Boolean>,
    private val lockStatusState: MutableState<LockViewState>,
) {
    fun route() {
        if (!loadingState.value) {
            when (lockStatusState.value.lockStatus) {
                LockStatus.UNLOCKED -> {
                    navigateFromLockScreen(
                        fragment.router
                    )
                }

                else -> {
                    fragment.viewModel
                }
            }
        }
        loadingState.value = false
    }

}
