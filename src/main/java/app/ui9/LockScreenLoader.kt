package app.ui9

import app.config2.InfoConfigRepository
import app.network.result.ApiResult
import app.repository.AppPrefs
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.lock.LockHeaderStatus

internal class LockScreenLoader(
    val activity: MainActivity,
    val onUnlocked: MainActivityAccessor,
    val onLocked: MainActivityCallback
) {
    /**
     * Collects the endpoint's latest data with [LockScreenCoroutine], then watches the lock status.
     *
     * With the lock screen feature on, a locked status calls [onUnlocked] after a successful
     * early access and [onLocked] with `false` otherwise. With the feature explicitly off,
     * every status calls [onUnlocked].
     */
    suspend fun load() {
        val flow = activity.vennEndpoint.fetchLatest()
        app.flow.m0_2.j(flow) { state: ApiResult<*> -> LockScreenCoroutine(state, activity, onUnlocked).run() }
        val lockStatus = activity.headerRepo.lockStatus
        app.flow.m0_2.j(lockStatus) { status: LockHeaderStatus ->
            val advancedFeatures = (activity.vennConfig as InfoConfigRepository).getInfoConfig().advancedFeatures
            val lockscreenEnabled = advancedFeatures?.lockscreen == true
            if (lockscreenEnabled) {
                if (status == LockHeaderStatus.locked) {
                    if ((activity.vennSharedPreferences as AppPrefs).sharedPreferences.getBoolean("isEarlyAccessSuccess", false)) {
                        onUnlocked.invoke()
                    } else {
                        onLocked.invoke(false)
                    }
                }
            } else {
                val currentFeatures = (activity.vennConfig as InfoConfigRepository).getInfoConfig().advancedFeatures
                if (currentFeatures?.lockscreen == false) {
                    onUnlocked.invoke()
                }
            }
        }
    }
}
