/*
 * Runs one of three actions on each global layout pass, chosen by kind. Each branch casts receiver
 * and extra to the types that action needs, so a mismatched pair throws ClassCastException.
 */
package app.ui9

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.relocation.BringIntoViewRequester
import com.dordavel.channel.plugin.android.util.HeightProcessor
import com.dordavel.rx.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Global layout listener shared by several call sites; [kind] selects the action that runs.
internal class GlobalLayoutDispatcher(
    private val kind: Int,
    private val receiver: Any,
    private val extra: Any
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Any kind other than 0 or 1 takes the last branch, which removes receiver as a draw
        // listener from extra's view tree observer.
        when (kind) {
            // Kind 0 launches a new coroutine on every layout pass, so repeated layouts start
            // repeated bring-into-view requests.
            0 -> (receiver as CoroutineScope).launch { BringIntoViewTask(extra as BringIntoViewRequester).run() }
            // Kind 1 hands the height processor and emitter to HeightProcessor.c.
            1 -> HeightProcessor.c(extra as HeightProcessor, receiver as Emitter)
            else -> (receiver as io.sentry.android.core.internal.util.FirstDrawDoneListener).also { (extra as View).viewTreeObserver.removeOnDrawListener(it) }
        }
    }
}
