package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import x0.a_2

/**
 * The "content" slot of bridge.ScreenLambda variant 12's measuring layout: [content] composed with
 * [width], the measured width of the "viewToMeasure" slot.
 */
class MeasuredContent(private val content: a_2, private val width: Dp) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(width, composer, 0)
        }
    }
}
