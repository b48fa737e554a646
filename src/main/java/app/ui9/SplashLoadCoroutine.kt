/*
 * Splits splash loading into a background job that is never joined, which lives in the activity's
 * lifecycle scope, and an ordered sequence that waits on the startup latch before switching to the
 * main dispatcher for the video step.
 */
package app.ui9

import androidx.lifecycle.lifecycleScope
import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches [FetchAdIdCoroutine] on the activity's lifecycle scope, blocks on
 * [SplashActivity.startupLatch], then runs [SplashVideoCoroutine] on [Dispatchers.Main].
 */
class SplashLoadCoroutine(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = FetchAdIdCoroutine(activity, null) as suspend CoroutineScope.() -> Unit,
        )
        activity.startupLatch.await()
        val context = Dispatchers.Main
        val block = SplashVideoCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        withContext(context, block)
    }
}
