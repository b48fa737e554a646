package app.ui9

import com.dorravex.android.ui.SplashActivity

/**
 * The activity is held, so loadingState is read from it at each invocation.
 */
class SplashStartupCoroutine(@JvmField val activity: SplashActivity) : suspend (pk.H_2) -> Unit {
    override suspend fun invoke(scope: pk.H_2) {
        app.flow.m0_2.j(this.activity.loadingState, SplashFlagObserver(this.activity, null))
    }
}
