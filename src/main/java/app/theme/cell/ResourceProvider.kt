package app.theme.cell

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * The app's icons, drawables and cell styles, handed to fragments, views and composables (the
 * component's resourceProviderProvider, LocalResourceProvider in composition). AppIconProvider
 * serves the bundled icons; NoOpCellStyle supplies nothing. A member that a provider does not
 * override answers null, so callers fall back on their own default; the members that only callers
 * name hand on to the provider's member that serves the same icon.
 */
interface ResourceProvider {

    @Composable fun getPinIcon(): Painter? = null

    @Composable fun getChevronIcon(type: String?, expanded: Boolean): Painter? = null

    @Composable fun getDefaultIcon(): Painter? = null

    fun getDefaultIconRes(): Int? = null

    @Composable fun getMenuIcon(): Painter? = null

    @Composable fun getCloseIcon(): Painter? = null

    @Composable fun getBagIcon(): Painter? = null

    @Composable fun getHeartIcon(): Painter? = null

    @Composable fun getProfileIcon(): Painter? = null

    @Composable fun getSettingsIcon(): Painter? = null

    @Composable fun getNotificationIcon(): Painter? = null

    @Composable fun getAccountIcon(): Painter? = null

    @Composable fun getStarIcon(): Painter? = null

    @Composable fun getPhoneIcon(): Painter? = null

    @Composable fun getShareIcon(): Painter? = null

    @Composable fun getMailIcon(): Painter? = null

    @Composable fun getHomeIcon(): Painter? = null

    @Composable fun getLocationIcon(): Painter? = null

    @Composable fun getQuickAddIcon(config: ProductCellTheme?): Painter? = null

    @Composable fun getQuickRemoveIcon(config: ProductCellTheme?): Painter? = null

    @Composable fun getOrientationIcon(orientation: ProductCardOrientation): Painter? = null

    @Composable fun getWishlistIcon(selected: Boolean, config: ProductCellTheme?): Painter? = null

    fun getPlayDrawable(playing: Boolean): Drawable? = null

    fun getArrowDrawable(expanded: Boolean): Drawable? = null

    fun getWishlistDrawable(selected: Boolean): Drawable? = null

    fun getViewToggleDrawable(selected: Boolean): Drawable? = null

    fun getLogoDrawable(): Drawable? = null

    @Composable fun getPlpSearchIcon(): Painter? = null

    @Composable fun getLoginLogoIcon(): Painter? = null

    @Composable fun getCheckIconRes(selected: Boolean): Int? = null

    @Composable fun getSortFilterIcon(id: String?): Painter? = null

    /** The navigation bar's account entry. */
    @Composable fun getIcon(): Painter? = getAccountIcon()

    /** The store locator's pin. */
    @Composable fun painter(): Painter? = getPinIcon()

    /** The product list's search button. */
    @Composable fun getSearchIcon(): Painter? = getPlpSearchIcon()

    /** The product list's filter button; the count is shown beside it, not in the icon. */
    @Composable fun getFilterIcon(filterCount: Int): Painter? = getSortFilterIcon("ic_filter")

    /** The sort or filter button's icon named by the theme. */
    @Composable fun iconFor(id: String?): Painter? = getSortFilterIcon(id)

    /** The product list's wishlist button, unselected. */
    @Composable fun getWishlistIcon(): Painter? = getWishlistIcon(false, null)

    /** The product card's wishlist button. */
    fun wishlistIcon(isInWishlist: Boolean): Drawable? = getWishlistDrawable(isInWishlist)

    /** The account screen's logo when the config names none. */
    fun launcherIcon(): Drawable? = getLogoDrawable()

    /** The toolbar's basket button. */
    fun getBasketDrawable(wishlistSelected: Boolean): Drawable? = null

    /** The bookmark of a primary, secondary or tertiary card: the wishlist heart. */
    fun getPrimaryBookmarkDrawable(isBookmarked: Boolean): Drawable? = getWishlistDrawable(isBookmarked)

    fun getSecondaryBookmarkDrawable(isBookmarked: Boolean): Drawable? = getWishlistDrawable(isBookmarked)

    fun getTertiaryBookmarkDrawable(isBookmarked: Boolean): Drawable? = getWishlistDrawable(isBookmarked)

    // Cell styles (NoOpCellStyle); no caller reads them yet, so they answer null.
    fun backgroundDrawable(enabled: Boolean): Drawable? = null
    fun badgeDrawable(enabled: Boolean): Drawable? = null
    fun borderDrawable(enabled: Boolean): Drawable? = null
    fun placeholderDrawable(): Drawable? = null
    fun iconDrawable(enabled: Boolean): Drawable? = null
    fun textColor(): Int? = null
    @Composable fun tintColor(enabled: Boolean): Int? = null
    @Composable fun ribbonStyle(): Any? = null
    @Composable fun ctaStyle(): Any? = null
    @Composable fun basketStyle(): Any? = null
    @Composable fun wishlistStyle(): Any? = null
    @Composable fun shapeStyle(): Any? = null
    @Composable fun borderStyle(): Any? = null
    @Composable fun spacingStyle(): Any? = null
    @Composable fun footerStyle(): Any? = null
    @Composable fun nameStyle(): Any? = null
    @Composable fun brandStyle(): Any? = null
    @Composable fun orientationStyle(orientation: ProductCardOrientation): Any? = null
    @Composable fun overlayStyle(): Any? = null
    @Composable fun priceStyle(): Any? = null
    @Composable fun layoutStyle(enabled: Boolean, theme: ProductCellTheme?): Any? = null
    @Composable fun imageStyle(): Any? = null
    @Composable fun ratingStyle(): Any? = null
    @Composable fun badgeStyle(): Any? = null
    @Composable fun quantityStyle(): Any? = null
    @Composable fun priceTagStyle(): Any? = null
    @Composable fun restockStyle(theme: ProductCellTheme?): Any? = null
    @Composable fun themedCardStyle(theme: ProductCellTheme?): Any? = null
    @Composable fun subtitleStyle(text: String?, buyNow: Boolean): Any? = null
    @Composable fun labelStyle(label: String?): Any? = null
    @Composable fun titleStyle(): Any? = null

    // The login screen's icons with the composer passed by hand, as its hand-written composables
    // call them; a provider that serves none answers null, so nothing is drawn in their place.

    /** The login screen's close button. */
    @Suppress("UNCHECKED_CAST")
    fun closeIcon(composer: Composer): Painter? {
        val icon: @Composable () -> Painter? = { getCloseIcon() }
        return (icon as (Composer, Int) -> Painter?)(composer, 0)
    }

    /** The login screen's check mark: the selected check icon. */
    @Suppress("UNCHECKED_CAST")
    fun checkIcon(composer: Composer): Painter? {
        val icon: @Composable () -> Painter? = { getCheckIconRes(true)?.let { painterResource(it) } }
        return (icon as (Composer, Int) -> Painter?)(composer, 0)
    }

    /**
     * The blog's filter button placeholder: the check icon's resource for [selected]
     * ([getCheckIconRes]; its drawables sit beside ic_filter's).
     */
    @Suppress("UNCHECKED_CAST")
    fun get(selected: Boolean, composer: Composer): Int? {
        val res: @Composable () -> Int? = { getCheckIconRes(selected) }
        return (res as (Composer, Int) -> Int?)(composer, 0)
    }

    /** The password field's show-password toggle. */
    fun visibilityIcon(composer: Composer): Painter? = null

    /** The password field's hide-password toggle. */
    fun visibilityOffIcon(composer: Composer): Painter? = null

    /** A field's error mark. */
    fun errorIcon(composer: Composer): Painter? = null

    /** The login screen's back button. */
    fun backIcon(composer: Composer): Painter? = null

    /** The login screen's info mark. */
    fun infoIcon(composer: Composer): Painter? = null
}
