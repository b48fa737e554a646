package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/**
 * A box drawing [background] (the header image), then the theme's [overlayLabels] centred on it
 * (each its own text in its own style), then [overlay] on top.
 */
@Composable
fun OverlayLabelsBox(
    modifier: Modifier,
    overlayLabels: List<LabelTheme>?,
    background: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        background()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            overlayLabels?.forEach { label -> Label(text = label.text ?: "", theme = label) }
        }
        overlay()
    }
}
