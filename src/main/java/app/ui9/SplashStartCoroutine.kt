/*
 * Entry step of the splash chain: it moves SplashLoadCoroutine onto the IO dispatcher and suspends
 * until that coroutine, including its main-dispatcher step, returns.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [SplashLoadCoroutine] on [Dispatchers.IO].
 */
class SplashStartCoroutine(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = Dispatchers.IO
        val block = SplashLoadCoroutine(activity)
        withContext(context, block)
    }
}
