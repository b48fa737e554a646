/*
 * Suspend body that builds a SplashStartupCoroutine for the held activity and passes the activity
 * and that body to androidx.lifecycle.g0_2.l.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

class SplashRepeatCoroutine(@JvmField val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startupCoroutine = SplashStartupCoroutine(this.activity)
        androidx.lifecycle.g0_2.l(this.activity, startupCoroutine)
    }
}
