package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modifier.applyPadding
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.ListSeparatorTheme

/**
 * The card options a product cell is built with: how many characters its texts may show
 * ([maxTextLength]). The short and long text limiters are its two kinds. Its companion holds the
 * shared pieces that the list screens draw between their rows.
 */
abstract class ScreenComponents(val maxTextLength: Int) {

    companion object {
        /**
         * The line between two rows: as wide as the list, [separator]'s width in dp high, in its
         * colour, inside its padding. No theme, or a width of 0, draws nothing.
         */
        @Composable
        fun ListSeparator(separator: ListSeparatorTheme?, modifier: Modifier = Modifier) {
            if (separator == null || separator.width <= 0) return
            Box(
                modifier
                    .applyPadding(separator.padding)
                    .fillMaxWidth()
                    .height(separator.width.dp)
                    .background(Color(parseColorOrDefault(0, separator.color)))
            )
        }
    }
}
