/*
 * Supplies composable Yes and No labels for a dialog's button row, and a modifier extension that
 * makes content zoomable. Pinch zoom is capped at 5x, and a double tap toggles to 2.5x at the
 * tapped point. The double-tap handler is remembered per zoom state, so recompositions reuse the
 * same lambda until the zoom state changes.
 */
package app.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.toggleScale
import net.engawapg.lib.zoomable.zoomable

internal object DialogButtonContent {

    /**
     * The RowScope receiver lets these lambdas fill slots that expect row content, such as a
     * button's content.
     */
    val YES_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Yes")
    }

    val NO_BUTTON: @Composable RowScope.() -> Unit = {
        Text("No")
    }

    // Pinch-to-zoom with a maximum scale of 5x
    val CONDITIONAL_ZOOM: @Composable Modifier.() -> Modifier = {
        val zoomState = rememberZoomState(maxScale = 5f)
        zoomable(
            zoomState,
            onDoubleTap = remember<suspend (Offset) -> Unit>(zoomState) {
                { position -> zoomState.toggleScale(2.5f, position) }
            }
        )
    }
}
