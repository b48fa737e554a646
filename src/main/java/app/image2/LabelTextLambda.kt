/*
 * Draws annotated text in a Row, taking overflow and max lines from the constructor and the style
 * from the theme's text style and alignment, with 0 as the numeric style argument.
 */
package app.image2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import app.ui7.toTextStyle
import com.dorravex.model.theme.base.LabelTheme

internal class LabelTextLambda(val theme: LabelTheme?, val text: AnnotatedString, val fontSize: TextOverflow, val maxLines: Int, val fillWidth: Boolean) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // With fillWidth, the Text takes weight 1 with fill, claiming the Row width left after
        // unweighted siblings; otherwise it sizes to its content.
        val textModifier = if (fillWidth) {
            with(rowScope) { Modifier.weight(1.0f, true) }
        } else {
            Modifier
        }
        Text(
            text = text,
            modifier = textModifier,
            overflow = fontSize,
            maxLines = maxLines,
            style = theme?.textStyle.toTextStyle(theme?.textAlignment, 0)
        )
    }
}
