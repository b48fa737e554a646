/*
 * Composable that draws the add-to-bag icon only for variant 0 and nothing for any other variant.
 */
package app.product.ui

import J0.v_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

class ProductCellPreviews(private val variant: Int) {
    @Composable
    operator fun invoke() {
        val v = variant
        if (v == 0) {
            // The icon has a null content description, so it is treated as decorative.
            Icon(
                painter = painterResource(id = R.drawable.add_to_bag_icon),
                contentDescription = null,
                tint = androidx.compose.ui.graphics.Color(v_2.j.toULong())
            )
        }
    }

    companion object {
        val defaultPreview = ProductCellPreviews(0)
        /**
         * This instance draws nothing, because only variant 0 shows the icon.
         */
        val alternatePreview = ProductCellPreviews(1)
    }
}
