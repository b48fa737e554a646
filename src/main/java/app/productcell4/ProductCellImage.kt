/*
 * Draws a product list image sized from the enclosing box's width. maxWidth, and maxWidth times
 * heightMultiplier, pass through two layout helpers, and the result goes to ListCellImage, cropped
 * for FILL scale and fitted otherwise.
 */
package app.productcell4

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composable
import app.image2.ImageComposables
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.plp.ProductCellTheme

class ProductCellImage(private val sizeScope: BoxScope, private val theme: ProductCellTheme?) {

    @Composable
    operator fun invoke(imageModifier: Modifier2, imageUrl: String) {
        // Throws ClassCastException unless the given BoxScope is really a BoxWithConstraintsScope.
        val scope = sizeScope as BoxWithConstraintsScope
        val modifier2 = androidx.compose.foundation.layout.c_2.q(
            imageModifier,
            scope.maxWidth.value
        )
        val maxWidth = scope.maxWidth.value
        // No theme or multiplier gives 1, so a 200 dp width yields 200, while a multiplier of 1.5
        // yields 300.
        val heightMultiplier = theme?.heightMultiplier ?: 1f

        ImageComposables.ListCellImage(
            modifier = androidx.compose.foundation.layout.c_2.e(
                modifier2,
                maxWidth * heightMultiplier
            ),
            url = imageUrl,
            contentScale = if (theme?.image?.scale == ImageTheme.Scale.FILL) {
                ContentScale.Crop
            } else {
                ContentScale.Fit
            }
        )
    }
}
