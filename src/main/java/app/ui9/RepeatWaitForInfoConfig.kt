/*
 * Passes a block that runs waitForInfoConfig to l, with the splash activity as its first argument.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity

suspend fun repeatWaitForInfoConfig(activity: SplashActivity) {
    androidx.lifecycle.g0_2.l(activity) {
        waitForInfoConfig(activity)
    }
}
