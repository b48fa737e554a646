/*
 * Stands in for Channel.io's chat overlay composables (Channel.io is not served) under the name
 * app.input.ThemedComposable uses: [closeButton] is the overlay's close button, called with the
 * composer by hand. The plugin's drawing is not served, so it draws nothing.
 */
package overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object OverlayComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun closeButton(modifier: Modifier, composer: Composer, changed: Int) {}
}
