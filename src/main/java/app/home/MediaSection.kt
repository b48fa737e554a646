package app.home

import androidx.compose.runtime.Composable
import app.analytics.AnalyticsRepository
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import app.loyalty.ui.ImageModule
import app.media.Media3Cache
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.settings.ClickSource
import app.ui9.AppFontProvider
import app.utils.AppUtils
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VStackImage

/**
 * Draws one homepage module ([config]) as HomeFragment lists them, with the page's loaded data
 * ([pageData]), the customer's input ([userData]) and the services the modules read. The on*Click
 * callbacks open what a module links to; [goToProduct] opens a product (id, isPdp).
 *
 * Module types with a homepage composable draw through it: VStackImage (a tapped image opens its
 * link by position), VFixedWidthButton (opens the button's link). Other types draw nothing.
 */
@Composable
fun MediaSection(
    config: ModuleConfig,
    pageData: PageData,
    userData: UserInputData,
    typefaces: AppFontProvider,
    analyticsRepository: AnalyticsRepository,
    media3Cache: Media3Cache,
    localeSharedPreferences: LocaleSharedPreferences,
    localeProvider: StoreLocaleManager,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    customer: Customer?,
    onButtonClick: (LinkConfig) -> Unit,
    onCollectionClick: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    onVideoClick: (url: String, autoPlay: Boolean) -> Unit,
    onProductListClick: (handle: String, title: String?, filters: Any?) -> Unit,
    onWebLinkClick: (String) -> Unit,
    onBrandClick: (handle: String, title: String?, filters: Any?) -> Unit,
    onSectionViewed: () -> Unit,
    onLoginClick: () -> Unit,
    onSectionError: () -> Unit,
    onRegisterClick: () -> Unit,
    onBlogClick: (String) -> Unit,
    onStoreClick: (String?) -> Unit,
    onWishlistClick: (Boolean) -> Unit,
    onCartClick: (Boolean) -> Unit,
    onAccountClick: (ClickSource) -> Unit,
    onImageLoaded: () -> Unit,
    onVideoStarted: () -> Unit,
    onVideoCompleted: () -> Unit,
    onRefresh: () -> Unit,
    goToProduct: (productId: String, isPdp: Boolean) -> Unit,
) {
    when (config.moduleType) {
        ModuleType.VStackImage -> ImageModule(config) { index ->
            (config.newAttributes as? VStackImage)?.links?.getOrNull(index)?.let(onButtonClick)
        }

        ModuleType.VFixedWidthButton -> AppUtils.FixedWidthButtonModule(config) { button ->
            button.link?.let(onButtonClick)
        }

        else -> Unit
    }
}
