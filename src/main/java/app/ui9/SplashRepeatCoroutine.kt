package app.ui9

import com.dorravex.android.ui.SplashActivity

class SplashRepeatCoroutine(@JvmField val activity: SplashActivity) : suspend (pk.H_2) -> Unit {
    override suspend fun invoke(scope: pk.H_2) {
        // A fresh SplashStartupCoroutine is built on every invocation, bound to the same activity.
        val startupCoroutine = SplashStartupCoroutine(this.activity)
        androidx.lifecycle.g0_2.l(this.activity, startupCoroutine)
    }
}
