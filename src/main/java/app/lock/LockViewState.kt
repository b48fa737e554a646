/*
 * State the lock screen renders. endTime is in Unix seconds; LockStatusObserver resets
 * statusRetryCount and RetryDelayLoop raises it.
 */
package app.lock

import app.storepassword.LockAction
import app.storepassword.LockPhase
import com.dorravex.model.api.LockStatus

data class LockViewState(
    val lockStatus: LockStatus,
    val lockType: LockPhase,
    val storeAccess: LockAction,
    val endTime: Long,
    val currentTime: Long,
    val remainingTime: Long,
    val statusRetryCount: Int,
)
