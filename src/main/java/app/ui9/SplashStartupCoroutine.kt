/*
 * Suspend body that passes the activity's loadingState and a new SplashFlagObserver for it to
 * app.flow.m0_2.j.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

class SplashStartupCoroutine(@JvmField val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.flow.m0_2.j(this.activity.loadingState, SplashFlagObserver(this.activity, null))
    }
}
