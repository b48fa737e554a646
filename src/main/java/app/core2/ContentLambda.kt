/*
 * Restarts the flow-row composable: when invoked with a composer, it calls flowRow again with the
 * saved spacings, content and changed flags.
 */
package app.core2

import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent

/** Calls [FlowRowLayout.flowRow] again with the captured arguments when its scope recomposes. */
class ContentLambda(
    val mainAxisSpacing: Float,
    val crossAxisSpacing: Float,
    val content: ComposableContent,
    val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val currentComposer = composer as Composer
        (force as Number).toInt()
        // Bit 0 is set on the saved flags before ComposeUtils.updateChangedFlags runs on them; the
        // force argument is only cast to a number and its value is not read.
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        FlowRowLayout.flowRow(mainAxisSpacing, crossAxisSpacing, content, currentComposer, flags)
        return Unit
    }
}
