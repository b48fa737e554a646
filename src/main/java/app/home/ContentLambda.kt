/*
 * A two-argument function object whose variant, fixed at construction, picks what it does when
 * called with a Composer and an Int of change flags. Variants 0 and 4 to 8, and any other number,
 * forward the composer to a composable (DismissButton, the BitmapDecoder previews, CatalogPreview
 * or AppHelpers.renderEmptyState). Variants 1 and 2 draw the brand logo, and variant 3 returns a
 * text label instead of Unit. The stored changed value serves per variant as flags, an ARGB tint
 * or a label index.
 */
package app.home

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.R
import app.catalog.CatalogPreviews
import app.ui.compose.BitmapDecoder
import app.ui.util2.AppHelpers
import kotlin.jvm.internal.Lambda

class ContentLambda(
    private val changed: Int,
    private val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number, otherwise these casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        when (variant) {
            0 -> {
                // changed or 1 sets the lowest bit of the stored flags before they pass through
                // updateChangedFlags.
                DismissButton(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            1 -> {
                // Skips only when flags masked with 0xb equal exactly 2 and the composer allows
                // skipping: flags 6 gives 6 and 0xb = 2 and may skip, flags 3 gives 3 and draws.
                // The tint is Color(changed), so changed = 0xFFFFFFFF.toInt() gives white.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon(painterResource(R.drawable.brand_logo, composer, 0), null, null, Color(changed), composer, 56, 4)
                }
                return Unit
            }
            2 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same drawing and skip rule as variant 1.
                    Icon(painterResource(R.drawable.brand_logo, composer, 0), null, null, Color(changed), composer, 56, 4)
                }
                return Unit
            }
            3 -> {
                // The group wraps the label lookup and is closed by endReplaceableGroup before the
                // label is returned.
                composer.startReplaceableGroup(-1451087197)
                // Label of a text context menu item: 1 cut, 2 copy, 3 paste, 4 select all
                val resId = when (changed) {
                    1 -> android.R.string.cut
                    2 -> android.R.string.copy
                    3 -> android.R.string.paste
                    4 -> android.R.string.selectAll
                    else -> throw NullPointerException()
                }
                val label = q4.r.k0(composer, resId)
                composer.endReplaceableGroup()
                return label
            }
            4 -> {
                BitmapDecoder.ImagePreview(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            5 -> {
                BitmapDecoder.LoadingPreview(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            6 -> {
                BitmapDecoder.ErrorPreview(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            7 -> {
                BitmapDecoder.EmptyPreview(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            8 -> {
                CatalogPreviews.CatalogPreview(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                // Any variant above 8, or any negative one, lands here.
                AppHelpers.renderEmptyState(composer, updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
