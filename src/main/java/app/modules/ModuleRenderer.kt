package app.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.analytics.AnalyticsRepository
import app.core5.ScreenSupport
import app.loyalty.LoyaltyViews
import app.loyalty.barcode.LoyaltyBarcodeCardViews
import app.loyalty.tier.LoyaltyTierComposables
import app.venn.support.AppHelpers
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import androidx.compose.ui.platform.LocalContext
import app.home.MediaSection
import app.navigation.findActivity
import app.navigation2.AppNavigator
import com.dorravex.android.ui.MainActivity
import app.media.Media3Cache
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.ui9.AppFontProvider
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.GalleryFocusStyle
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks
import loyalty.LoyaltyViewState

/**
 * Draws one module of a page that is not the homepage (the loyalty page, ScreenLambda's loyalty
 * variant) through the homepage's [MediaSection]: the page's data, the shopper's input and the
 * services go through as they are, and the links a module opens go to the page's action. The
 * page's other handlers are its shared no-op lambdas; MediaSection's other callbacks open their
 * screens through the activity's router, as the homepage's do. The loyalty modules that read the
 * page's state (the loaded summary and wallet pass) draw through their own composables: the tier
 * title, the wallet card, whose pass URL opens as a link through the page's action, the rewards
 * carousel, the next tier's requirements, the points calculator, the points summary, the barcode
 * card and the tier image links; their links go to the page's action, their web links (rewards, the
 * points dashboard) to its [moduleCallback]. The product modules (the gallery, expanding text,
 * recommendations, photo grid, loyalty calculation, drop-down and related products selectors) draw
 * as the product page draws them (AppHelpers.ProductModule), with the page's gallery, product,
 * wishlist, restock and variation handlers.
 */
object ModuleRenderer {
    /**
     * The composer form, as the loyalty page calls it. [index] (left out when bit 1 of [defaults]
     * is set), the no-op handlers and the changed bits are not read; [pageState] is the page's
     * ReadyState.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderModule(
        config: ModuleConfig,
        index: Int,
        pageData: PageData,
        userData: UserInputData,
        pageState: Any?,
        typefaces: AppFontProvider,
        analyticsRepository: AnalyticsRepository,
        media3Cache: Media3Cache,
        localeSharedPreferences: LocaleSharedPreferences,
        localeProvider: StoreLocaleManager,
        currencyHandler: CurrencyHandler,
        localFormat: PriceFormatter,
        customer: Customer?,
        onText1: (Any?) -> Unit,
        onProduct1: (ProductState) -> Unit,
        onProduct2: (Any?) -> Unit,
        onProduct3: (Any?) -> Unit,
        onProductQuantity: (ProductState, Int) -> Any?,
        onGallery: (String, Int, GalleryMediaList?, GalleryFocusStyle?) -> Unit,
        action: Any?,
        moduleCallback: Any?,
        onText2: (Any?) -> Unit,
        onEvent1: () -> Any?,
        onTextPair: (Any?, Any?) -> Any?,
        onEvent2: () -> Any?,
        onText3: (Any?) -> Unit,
        onText4: (Any?) -> Unit,
        onText5: (Any?) -> Unit,
        onText6: (Any?) -> Unit,
        onText7: (Any?) -> Unit,
        onEvent3: () -> Unit,
        onEvent4: () -> Unit,
        onEvent5: () -> Any?,
        onVariation: (Any?) -> Unit,
        onText8: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            // The router of the activity the page shows in, as the homepage's callbacks use theirs.
            val router = (LocalContext.current.findActivity() as? MainActivity)?.router as? AppNavigator
            MediaSection(
                config = config,
                pageData = pageData,
                userData = userData,
                typefaces = typefaces,
                analyticsRepository = analyticsRepository,
                media3Cache = media3Cache,
                localeSharedPreferences = localeSharedPreferences,
                localeProvider = localeProvider,
                currencyHandler = currencyHandler,
                localFormat = localFormat,
                customer = customer,
                // An action that takes no link leaves the module's links unopened.
                onButtonClick = { link -> (action as? (LinkConfig) -> Any?)?.invoke(link) },
                onCollectionClick = { router?.goToCollection(it) },
                onCategoryClick = { router?.goToCategory(it) },
                onSearchClick = { router?.goToSearch(it) },
                onVideoClick = { url, autoPlay -> router?.goToVideo(url, autoPlay) },
                onProductListClick = { handle, title, filters -> router?.goToProductList(handle, title, filters) },
                onWebLinkClick = { router?.goToWebView(it) },
                onBrandClick = { handle, title, filters -> router?.goToBrand(handle, title, filters) },
                onSectionViewed = {},
                onLoginClick = { router?.goToLogin() },
                onSectionError = {},
                onRegisterClick = { router?.goToRegister() },
                onBlogClick = { router?.goToBlog(it) },
                onStoreClick = { router?.goToStore(it) },
                onWishlistClick = { router?.goToWishlist(it) },
                onCartClick = { router?.goToCart(it) },
                onAccountClick = { router?.goToAccount(it) },
                onImageLoaded = {},
                onVideoStarted = {},
                onVideoCompleted = {},
                onRefresh = {},
                goToProduct = { productId, isPdp -> router?.goToProduct(productId, isPdp) },
            )
        }
        val openUrl = { url: Any? -> (action as? (LinkConfig) -> Any?)?.invoke(LinkConfig(LinkConfigType.Url, payload = url as String)); Unit }
        val state = pageState as? Je.s_2
        val openLink = { link: LinkConfig -> (action as? (LinkConfig) -> Any?)?.invoke(link); Unit }
        // Only the loyalty page hands its modules a web-link callback.
        val openWebView = moduleCallback as? ActionCallback
        val moduleModifier = config.height?.let { Modifier.height(it.dp) } ?: Modifier
        val loyaltyContent: (@Composable () -> Unit)? = when (config.moduleType) {
            ModuleType.VLoyaltyRewardsCarousel -> {
                {
                    app.util.AppUtils.showLoyaltyModule(
                        config, state?.let { LoyaltyViewState(it.data) },
                        onOpenWebView = { url, title -> openWebView?.invoke(url, false, title, true) },
                    )
                }
            }
            ModuleType.VLoyaltyPointsSummary -> if (state != null && openWebView != null) {
                {
                    LoyaltyViews.LoyaltyPointsSummary(
                        moduleModifier, config.newAttributes as VLoyaltyPointsSummary, state.data, localeProvider, typefaces, openWebView,
                    )
                }
            } else {
                null
            }
            ModuleType.VLoyaltyTierImageLinks -> {
                {
                    LoyaltyTierComposables.renderTierImageLinks(
                        config.newAttributes as VLoyaltyTierImageLinks, state?.data?.tierSummary?.tierIndex,
                    ) { link: Any? -> (link as LinkConfig?)?.let(openLink) }
                }
            }
            else -> null
        }
        when (config.moduleType) {
            ModuleType.VGallery, ModuleType.VExpandingTextView, ModuleType.VProductRecommendations, ModuleType.VProductPhotoGrid,
            ModuleType.VLoyaltyCalculation, ModuleType.VDropdownVariationSelector, ModuleType.VRelatedProductsSelector ->
                app.ui.compose.UiHelpers.invokeWith(composer) {
                    app.ui.util2.AppHelpers.ProductModule(
                        config, pageData, userData, media3Cache, { link -> (action as? (LinkConfig?) -> Any?)?.invoke(link) }, onGallery,
                        onText8, onProduct2, onProduct3, onVariation,
                    )
                }
            ModuleType.VLoyaltyTierTitle -> app.util2.AppUtils.LoyaltyTierModule(config, pageState as Je.s_2?, composer, 0)
            ModuleType.VVirtualWalletCard -> app.ui.support.AppUiUtils.virtualWalletCard(config, pageState as Je.s_2?, openUrl, composer, 0)
            ModuleType.VLoyaltyNextTierRequirements -> AppHelpers.loyaltyNextTierModule(config, typefaces, state, openLink, composer, 0)
            ModuleType.VLoyaltyPointsCalculator -> ScreenSupport.loyaltyPointsCalculatorModule(config, typefaces, composer, 0)
            // Guess: the barcode takes its default size.
            ModuleType.VLoyaltyBarcodeCard -> if (state != null) {
                LoyaltyBarcodeCardViews.KeyComposable(moduleModifier, config.newAttributes as VLoyaltyBarcodeCard, state, null, composer, 0)
            }
            ModuleType.VLoyaltyRewardsCarousel, ModuleType.VLoyaltyPointsSummary, ModuleType.VLoyaltyTierImageLinks ->
                loyaltyContent?.let { (it as (Composer, Int) -> Unit).invoke(composer, 0) }
            else -> (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
