/*
 * Turns the theme's sale and price colour strings into colour ints, parsing again on every
 * property read.
 */
package app.navigation

import android.graphics.Color
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import app.sdk.util.SdkHelpers

class ProductColorResolver(
    val vennConfig: VennConfig,
) {
    val saleColor2: Int? get() {
        val config = vennConfig as InfoConfigRepository
        // Gives null when no sale colour string is set; otherwise parses it, passing Color.BLACK
        // as the default.
        return config.theme2.saleColor?.color.takeIf { it != null }?.let {
            SdkHelpers.parseColorOrDefault(Color.BLACK, config.theme2.saleColor?.color)
        }
    }

    val priceColor2: Int? get() {
        val config = vennConfig as InfoConfigRepository
        return config.theme2.priceColor?.color.takeIf { it != null }?.let {
            SdkHelpers.parseColorOrDefault(Color.BLACK, config.theme2.priceColor?.color)
        }
    }

}
