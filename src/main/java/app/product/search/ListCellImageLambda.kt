/*
 * Builds two list-cell pieces from an optional ListCellTheme. Kind 0 takes a Modifier from the
 * first argument and returns one sized from the theme's image. Every other kind draws a spacer
 * with an end border.
 */
package app.product.search

import androidx.compose.foundation.layout.c_2
import app.border.BorderModifiers
import com.dorravex.model.theme.base.ListCellTheme
import components.SpacerKt
import functions.ComposableFunction3 as ComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.util.AppUtils

class ListCellImageLambda(@JvmField val cellTheme: ListCellTheme?, @JvmField val kind: Int) : Lambda<Any?>(3), ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier2
                val composer = p2 as ComposerImpl
                // This group is closed by end(false) before the result is returned, so the two
                // calls must stay paired.
                composer.startReplaceableGroup(181545639)
                val theme = cellTheme
                // Requires cellTheme, its image and the image width to be non-null, or !! throws.
                // With width 40 and no multiplier, 40 × 1.0 = 40 is passed on; with multiplier
                // 1.5, it is 60.
                val width = theme?.image?.width!!.toFloat()
                // Height follows the image width, scaled by the optional multiplier
                val heightMultiplier = theme.image?.heightMultiplier ?: 1.0f
                val result = c_2.e(modifier, width * heightMultiplier)
                composer.end(false)
                result
            }
            else -> {
                val composer = p2 as Composer
                val num = (p3 as Number).toInt()
                // Drawing is skipped only when the masked flags equal 16 and the composer reports
                // it is skipping.
                if ((num and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.c(ModifierCompanion, 0.3f)
                    val theme = cellTheme
                    // Without a cellTheme the border style is null, but the spacer is still drawn.
                    val selectBorderStyle = if (theme != null) AppUtils.selectBorderStyle(theme, false) else null
                    SpacerKt.Spacer(BorderModifiers.drawBorderEnd(modifier, selectBorderStyle), composer)
                }
                Unit
            }
        }
    }
}
