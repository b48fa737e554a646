/*
 * Stores the arguments of one renderProgressIndicator call for invoke to repeat with a given
 * composer.
 */
package app.basket.ui2

import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import kotlin.jvm.internal.Lambda

// Restart lambda that recomposes renderProgressIndicator with the same arguments
class ProgressIndicatorContent(
    val modifier: C0.q_2,
    val progressIndicatorTheme: ProgressIndicatorTheme,
    val progress: Float,
    val changed: Int
) : Lambda<Unit>(2), Function2<p0.m_2, Int, Unit> {
    override fun invoke(composer: p0.m_2, forCache: Int) {
        // Bit 0 of changed is set before p0.d_2.e0, so 2 becomes 3.
        renderProgressIndicator(modifier, progressIndicatorTheme, progress, composer, p0.d_2.e0(changed or 1))
    }
}
