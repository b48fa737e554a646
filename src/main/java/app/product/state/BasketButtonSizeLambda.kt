/*
 * Sizes the basket button from the product page theme as a composable modifier transform. classId
 * 0 sets its height and any other id sets its width, both in dp.
 */
package app.product.state

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductPageThemeConfig

/**
 * Applies the basket button's fixed height (id 0) or width (other ids) to the modifier.
 */
class BasketButtonSizeLambda(
    private val `$basketButtonTheme`: ProductPageThemeConfig,
    private val classId: Int
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, num: Int): Modifier {
        when (classId) {
            0 -> {
                // Each branch opens its own replace group with a distinct key. This lets the
                // composer tell the branches apart, so start and end must stay paired.
                composer.startReplaceGroup(-504629057)
                // Throws NullPointerException if the theme has no basketButton or its size or
                // dimension is null; there is no fallback size.
                val basketButton = `$basketButtonTheme`.basketButton!!
                val height = basketButton.size?.height!!
                val result = modifier.height(height.dp)
                composer.endReplaceGroup()
                return result
            }
            else -> {
                composer.startReplaceGroup(-750175386)
                val basketButton = `$basketButtonTheme`.basketButton!!
                val width = basketButton.size?.width!!
                val result = modifier.width(width.dp)
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
