/*
 * Suspends while the splash activity's cached-data clearer runs its clear step.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity

internal class CachedDataClearTask(private val activity: SplashActivity) {
    suspend fun run() {
        activity.cachedDataClearer.clear()
    }
}
