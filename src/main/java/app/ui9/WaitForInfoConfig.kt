/*
 * Passes the activity's loadingState and a new SplashFlagCoroutine to j.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity

suspend fun waitForInfoConfig(activity: SplashActivity) {
    app.flow.m0_2.j(
        activity.loadingState,
        SplashFlagCoroutine(activity, null)
    )
}
