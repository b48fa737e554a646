package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the splash screen after the fetched config is stored and the start-up latch is
 * released. The start-up itself runs from the latch (SplashLoadCoroutine); the files name no
 * further work for this step, so it does nothing.
 */
class InfoConfigLoadedCoroutine(
    @Suppress("unused") private val activity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
