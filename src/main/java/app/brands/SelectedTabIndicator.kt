package app.brands

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The brand tab bar's tab indicator: a 2 dp black line under the tab. The first commit's
 * indicator is not in the tree; an underline is the plainest reading of its name (a guess).
 */
object SelectedTabIndicator {
    val modifier: Modifier.() -> Modifier = {
        drawBehind {
            val stroke = 2.dp.toPx()
            drawLine(Color.Black, Offset(0f, size.height - stroke / 2), Offset(size.width, size.height - stroke / 2), stroke)
        }
    }
}
