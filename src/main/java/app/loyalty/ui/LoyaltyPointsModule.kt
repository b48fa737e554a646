/*
 * Shows a loyalty points badge for a product in one row, followed by an optional logo. The points
 * are the price of the product's lowest-priced variation times a configured multiplier, rounded to
 * a whole number. They are drawn as centered text in a box with a circular border, and the colors,
 * font and sizes of that box come from the module's loyalty calculation attributes.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import app.sdk.util.SdkHelpers
import graphics.ThemeColors
import androidx.compose.foundation.shape.CircleShape
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.VLoyaltyCalculation
import kotlin.math.roundToInt

@Composable
fun renderLoyaltyPoints(moduleConfig: ModuleConfig, state: ProductState?) {
    val config = moduleConfig.newAttributes as VLoyaltyCalculation
    val height = moduleConfig.height
    // The row is 100 dp tall when the module sets no height. It has 16 dp of side padding and 8 dp
    // between the badge and the logo.
    Row(
        modifier = Modifier
            .height((height ?: 100).dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val product = state
        // Example: a price of 12.5 with multiplier 2 gives 25 points. With no multiplier, 1.0 is
        // used, so 12.5 rounds to 13. If the state, its lowest-priced variation or that
        // variation's price is missing, pointsInt is null.
        val pointsInt = product?.lowestPricedVariation?.price?.let { price ->
            val multiplier = config.pointsMultiplier?.toDouble() ?: 1.0
            (price * multiplier).roundToInt()
        }?.toInt()
        
        UiHelpers.StyledTextField(
            modifier = Modifier
                .aspectRatio(1f, matchHeightConstraintsFirst = false)
                .size(config.pointsBorderRadius.dp)
                .border(
                    config.pointsBorderWidth.dp,
                    ThemeColors.fromArgb(SdkHelpers.parseColorOrDefault(
                        -1,
                        config.pointsBorderColor?.color
                    )),
                    CircleShape
                ),
            text = pointsInt?.toString() ?: "",
            labelTheme = LabelTheme(
                textAlignment = LabelAlignment.Center,
                padding = Padding.empty,
                borderStyle = BorderStyle.empty,
                textStyle = TextStyle(
                    fontStyle = config.pointsFontType ?: "regular",
                    textColor = config.pointsFontColor?.color ?: "#FFFFFF",
                    fontSize = config.pointsFontSize ?: 0
                ),
                backgroundColor = config.backgroundColor?.color ?: "#FFFFFF",
            ),
        )

        // The logo is drawn only when logoImage is set, and its value is used as the image URL.
        config.logoImage?.let { logoUrl ->
            ImageComposables.RemoteImage(
                url = logoUrl,
            )
        }
    }
}
