package app.product.state

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.plp.QuantityPickerTheme

/**
 * The buttons of the product page's sticky call-to-action bar, each drawn only when its theme is
 * set; built from the product page theme's sticky CTA configuration.
 */
data class StickyButtonState(
    val buyOutfitTheme: LabelTheme?,
    val addToBasketTheme: LabelTheme?,
    val comingSoonTheme: LabelTheme?,
    val notifyMeTheme: LabelTheme?,
    val shouldShowAddToWishlist: Boolean,
    val quantityPicker: QuantityPickerTheme?,
    val wishlist: LabelTheme?,
    val share: LabelTheme?,
    val notificationOptions: NotificationOptions?
)
