/*
 * Maps icon requests from the ResourceProvider contract to the app's bundled drawable resources,
 * returning Compose painters from the @Composable getters and platform Drawables, loaded through
 * DrawableResources with the held context, from the others. Several getters let a ProductCellTheme
 * override the default: the theme's action override goes through convertIcon, and the bundled
 * resource is used only when that yields null. Two getters look up optional drawables by name at
 * runtime and give null when none is found.
 */
package app.integration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.prefs.VennConfig
import com.dorravex.android.R
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import androidx.compose.ui.graphics.painter.Painter as IconImage
import content.DrawableResources
import iconloading.convertIcon
import io.sentry.config.a_2
import app.theme.cell.ResourceProvider

/**
 * The context serves every Drawable lookup and the by-name resource searches.
 */
class AppIconProvider(val context: Context, appConfig: VennConfig) : ResourceProvider {

    @Composable
    override fun getPinIcon() = a_2.I(R.drawable.store_pin_icon)

    @Composable
    override fun getChevronIcon(type: String?, expanded: Boolean) = when (type) {
        "chevron_right" -> a_2.I(2131231821)
        "chevron_down" -> a_2.I(2131231819)
        "chevron-expanded" -> a_2.I(2131231188)
        "chevron-not-expanded" -> a_2.I(2131231190)
        else -> if (expanded) a_2.I(2131231819) else a_2.I(2131231821)
    }

    @Composable
    override fun getDefaultIcon() = a_2.I(2131231781)

    /**
     * This raw id is not the one getDefaultIcon paints, so the two defaults can differ on screen.
     */
    override fun getDefaultIconRes() = 2131231921

    @Composable
    override fun getMenuIcon() = a_2.I(2131231762)

    @Composable
    override fun getCloseIcon() = a_2.I(2131231884)

    @Composable
    override fun getBagIcon() = a_2.I(R.drawable.nav_basket_icon)

    @Composable
    override fun getHeartIcon() = a_2.I(R.drawable.nav_bookmarks_icon)

    @Composable
    override fun getProfileIcon() = a_2.I(2131231905)

    @Composable
    override fun getSettingsIcon() = a_2.I(2131231906)

    @Composable
    override fun getNotificationIcon() = a_2.I(2131231907)

    @Composable
    override fun getAccountIcon() = a_2.I(R.drawable.nav_account_icon)

    @Composable
    override fun getStarIcon() = a_2.I(2131231775)

    @Composable
    override fun getPhoneIcon() = a_2.I(R.drawable.ic_arrow_back)

    @Composable
    override fun getShareIcon() = a_2.I(2131231901)

    @Composable
    override fun getMailIcon() = a_2.I(2131231829)

    @Composable
    override fun getHomeIcon() = a_2.I(2131231891)

    @Composable
    override fun getLocationIcon() = a_2.I(R.drawable.store_location_icon)

    @Composable
    override fun getQuickAddIcon(config: ProductCellTheme?): IconImage {
        // Any null along config, actions, quickAddOverride or the convertIcon result falls back to
        // the bundled quick-add icon.
        val icon = config?.actions?.quickAddOverride?.convertIcon()
        return icon ?: a_2.I(R.drawable.quick_add_icon)
    }

    @Composable
    override fun getQuickRemoveIcon(config: ProductCellTheme?): IconImage {
        // Same fallback chain as getQuickAddIcon, using the quick-remove override and resource.
        val icon = config?.actions?.quickRemoveOverride?.convertIcon()
        return icon ?: a_2.I(2131231888)
    }

    @Composable
    override fun getOrientationIcon(orientation: ProductCardOrientation): IconImage {
        // With no else branch, this when compiles only while HORIZONTAL and VERTICAL cover every
        // ProductCardOrientation value, so a new value must get an icon here.
        val icon = when (orientation) {
            ProductCardOrientation.HORIZONTAL -> R.drawable.plp_orientation_horizontal
            ProductCardOrientation.VERTICAL -> R.drawable.plp_orientation_vertical
        }
        return a_2.I(icon)
    }

    @Composable
    override fun getWishlistIcon(selected: Boolean, config: ProductCellTheme?): IconImage {
        // selected decides which override is read, so a theme that sets only wishlistOverride
        // still shows the bundled filled heart when selected.
        val icon = if (selected) config?.actions?.wishlistSelectedOverride?.convertIcon() else config?.actions?.wishlistOverride?.convertIcon()
        return icon ?: if (selected) a_2.I(R.drawable.ic_heart_filled) else a_2.I(R.drawable.ic_heart_outlined)
    }

    /**
     * The not-playing drawable uses the same resource id that getDefaultIcon paints.
     */
    override fun getPlayDrawable(playing: Boolean): Drawable? = if (playing) DrawableResources.getDrawable(context, 2131231880) else DrawableResources.getDrawable(context, 2131231781)

    override fun getArrowDrawable(expanded: Boolean): Drawable? = if (expanded) DrawableResources.getDrawable(context, 2131231806) else DrawableResources.getDrawable(context, 2131231794)

    override fun getWishlistDrawable(selected: Boolean): Drawable? = if (selected) DrawableResources.getDrawable(context, R.drawable.ic_heart_filled) else DrawableResources.getDrawable(context, R.drawable.ic_heart_outlined)

    /**
     * The selected drawable uses the same resource as getArrowDrawable(true).
     */
    override fun getViewToggleDrawable(selected: Boolean): Drawable? = DrawableResources.getDrawable(context, if (selected) 2131231806 else 2131231789)

    override fun getLogoDrawable(): Drawable? = DrawableResources.getDrawable(context, R.drawable.brand_logo)

    @Composable
    override fun getPlpSearchIcon(): IconImage? {
        // Optional drawable looked up by name; null when the app does not ship it.
        val id = try {
            // getIdentifier returns 0 when no drawable has that name, and the catch maps any
            // exception to 0 as well, so both cases end as absent.
            context.resources.getIdentifier("ic_plp_search", "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }
        // 0 is never a valid resource id, so it doubles as the not-found marker.
        return if (id == 0) null else a_2.I(id)
    }

    @Composable
    override fun getLoginLogoIcon(): IconImage? {
        // Optional drawable looked up by name; null when the app does not ship it.
        val id = try {
            // Same by-name lookup as getPlpSearchIcon, for ic_login_logo.
            context.resources.getIdentifier("ic_login_logo", "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }
        return if (id == 0) null else a_2.I(id)
    }

    /**
     * Each branch yields an id, so this never returns null despite the nullable type.
     */
    @Composable
    override fun getCheckIconRes(selected: Boolean): Int? = if (selected) 2131231837 else 2131231838

    @Composable
    override fun getSortFilterIcon(id: String?): IconImage? {
        // Only the exact ids "ic_sort" and "ic_filter" give icons; null or any other id returns
        // null, which callers must handle.
        return when (id) {
            "ic_sort" -> a_2.I(2131231910)
            "ic_filter" -> a_2.I(R.drawable.plp_filter_icon)
            else -> null
        }
    }

    /** The toolbar's basket button: the bag that [getBagIcon] draws. */
    override fun getBasketDrawable(wishlistSelected: Boolean): Drawable? = DrawableResources.getDrawable(context, R.drawable.nav_basket_icon)

    // The login screen's icons, with the composer passed by hand as its composables call them.

    override fun visibilityIcon(composer: Composer): IconImage = a_2.I(R.drawable.ic_visibility, composer, 0)

    override fun visibilityOffIcon(composer: Composer): IconImage = a_2.I(R.drawable.ic_visibility_off, composer, 0)

    override fun errorIcon(composer: Composer): IconImage = a_2.I(R.drawable.ic_error, composer, 0)

    override fun backIcon(composer: Composer): IconImage = a_2.I(R.drawable.ic_arrow_back, composer, 0)

    override fun infoIcon(composer: Composer): IconImage = a_2.I(R.drawable.ic_info, composer, 0)
}
