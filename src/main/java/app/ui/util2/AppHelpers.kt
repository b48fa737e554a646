package app.ui.util2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import app.config2.ImageUrlCollector
import app.image2.toProductGridStyles
import app.util.parseColorOrDefault
import app.util4.SharedUtilsKt
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VGallery
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.theme.base.BorderStyle
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/** Modifier and value helpers of the module and product cell screens. */
object AppHelpers {
    /**
     * [modifier] with a background of the colour that [colorString] names, or of [defaultColor]
     * when it names none.
     */
    fun withOptionalBackground(modifier: Modifier, colorString: String?, defaultColor: Color): Modifier =
        modifier.background(Color(parseColorOrDefault(defaultColor.toArgb(), colorString)))

    /**
     * [modifier] with a background of the colour that [colorString] names, in [shape]; a string
     * that names no colour gives a transparent background.
     */
    fun background(modifier: Modifier, colorString: String?, shape: Shape): Modifier =
        modifier.background(Color(parseColorOrDefault(0, colorString)), shape)

    /** [background] in a rectangle with [border]'s corner radius (square without a border). */
    fun backgroundWithBorder(modifier: Modifier, colorString: String?, border: BorderStyle?): Modifier =
        background(modifier, colorString, RoundedCornerShape((border?.cornerRadius ?: 0).dp))

    /** [modifier] drawn at [alpha] opacity. */
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * The width to height ratio that [value] gives, as "16:9", "16/9" or a plain number; null when
     * it gives none or a side is not positive.
     */
    fun parseAspectRatio(value: String): Float? {
        val parts = value.trim().split(':', '/')
        return when (parts.size) {
            1 -> parts[0].trim().toFloatOrNull()?.takeIf { it > 0f }
            2 -> {
                val width = parts[0].trim().toFloatOrNull() ?: return null
                val height = parts[1].trim().toFloatOrNull() ?: return null
                if (width > 0f && height > 0f) width / height else null
            }
            else -> null
        }
    }

    /**
     * Starts loading every image that [json]'s entries name (see ImageUrlCollector) and adds the
     * loads' handles to [imageSink]; returns once all of them are done.
     */
    suspend fun loadProductsFromJson(imageSink: MutableList<Any>, context: Context, json: JSONObject) =
        coroutineScope { ImageUrlCollector(json, imageSink, context).collect(this) }

    /**
     * The product page's content in its composer form (product2.ScreenContentLambda kind 10): the
     * page's modules in order, in one column scrolled by [scrollState]. The product modules are drawn
     * by their own composables with the page's handlers, as the caller hands them: VProductInfoBar
     * (SharedUtilsKt.ProductInfoBarModule: price, and its share icon tapped through [handler13], the
     * product's link shared), the variation and options selectors (SharedUtilsKt.ProductVariationSelector:
     * a variation picked through [handler22], a restock alert asked through [handler8]), VProductNote
     * ([handler14], the note updated), VProductTags (its share through [handler13]) and
     * VProductTagCarousel, and VReviewCards (SdkHelpers.ReviewCards: the reviews loaded into the
     * page's data, none until they are), VRelatedProductsCarousel (related.RelatedProductsViews) and
     * VRelatedProductsGrid ([RelatedProductsGrid]), whose related product tapped is shown in the page
     * through [handler6] (its id), and VExpandingProductList ([ExpandingProductList]), whose product
     * tapped becomes the page's product through [handler7]. Any other module is drawn by [app.modules.ModuleRenderer.renderModule], as
     * app.page.ProductPageContentLambda draws a page's modules, with the page's handlers in the places
     * of the config page's: its links to [handler11] (the page's link handler: share, add to basket,
     * buy now, other links through the button linker), the media gallery to [handler19] (the product's
     * id), a product opened through [handler23] (goToProduct), the wishlist [handler10], restock
     * [handler8], basket quantity [handler9], product [handler7], options [handler15] and variation
     * [handler22] handlers and the share [handler13]; the product modules there draw through [ProductModule].
     * Above the modules, the page's top bar (app.ui.compose.VennTopBar): its back arrow runs [handler1]
     * (the router's goBack) and its basket button [handler16] (openBasket).
     * Below the modules, at the page's bottom, the sticky call-to-action bar (app.product.state.ProductCtaBar,
     * which nothing else draws): add to basket through [handler3] and buy now through [handler2], each handed the
     * page's state as push.DispatchingLambda kinds 24 and 22 (which nothing else builds) do, its
     * wishlist button through [handler10] with the page's product, its quantity buttons through
     * [handler12] (true for plus, false for minus) and its share through [handler13].
     * Guess (R5): the first commit's renderer exists nowhere; the info bar's wishlist button (shown
     * only when its hideWishlistButton is false) toggles the wishlist through [handler10]
     * (ActionDispatcher kind 0); the other handlers (the page's collapse and expand [handler4] and
     * [handler5], its link [handler17], delivery and returns page [handler18], collection [handler20],
     * product page [handler21] and login [handler24]: no module here takes them) and [buttonLinker],
     * [imagePreferenceContext] and the changed bits are taken as the call passes them and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderProductContent(
        state: app.product.state.ProductUiState, scrollState: androidx.compose.foundation.ScrollState,
        buttonLinker: app.prefs.ButtonLinker, typefaces: Any?, analyticsRepository: app.analytics.AnalyticsRepository,
        media3Cache: app.media.Media3Cache, localeProvider: app.config2.StoreLocaleManager,
        localeSharedPreferences: app.prefs.LocaleSharedPreferences, imagePreferenceContext: Any?,
        currencyHandler: app.currency.CurrencyHandler, localFormat: app.prefs.PriceFormatter,
        customer: com.dorravex.model.config.Customer?,
        handler1: Any?, handler2: Any?, handler3: Any?, handler4: Any?, handler5: Any?, handler6: Any?,
        handler7: Any?, handler8: Any?, handler9: Any?, handler10: Any?, handler11: Any?, handler12: Any?,
        handler13: Any?, handler14: Any?, handler15: Any?, handler16: Any?, handler17: Any?, handler18: Any?,
        handler19: Any?, handler20: Any?, handler21: Any?, handler22: Any?, handler23: Any?, handler24: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) {
        val product = state.data.productState
        val selected = state.userInputData.selectedVariation
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                app.ui.compose.VennTopBar(onBackClick = { (handler1 as () -> Any?)() }) {
                    androidx.compose.material.IconButton(onClick = { (handler16 as () -> Any?)() }) {
                        androidx.compose.material.Icon(
                            androidx.compose.ui.res.painterResource(com.dorravex.android.R.drawable.nav_basket_icon),
                            androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.basket_tab_title),
                        )
                    }
                }
                androidx.compose.foundation.layout.Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                    // Each module in its own group under its uuid: the review cards, drawn through their composer form once the
                    // reviews have loaded, then shift no later module, which would lose its state (the expanding list left open).
                    state.modules.forEachIndexed { index, module -> androidx.compose.runtime.key(module.uuid) {
                        val composer = p0.p_2.of(androidx.compose.runtime.currentComposer)
                        when (module.moduleType) {
                            ModuleType.VProductInfoBar -> SharedUtilsKt.ProductInfoBarModule(
                                module, product, currencyHandler, localFormat, selected, customer, handler10 as Function1<*, *>,
                                handler13 as Function0<*>, composer, 0,
                            )
                            ModuleType.VSingleVariationSelector, ModuleType.VOptionsSelector -> SharedUtilsKt.ProductVariationSelector(
                                module, true, product, selected, handler22 as Function1<*, *>, handler8 as Function1<*, *>, composer, 0, 0,
                            )
                            ModuleType.VProductNote -> app.loyalty.ui.renderProductNote(module, product, handler14 as (String) -> Unit)
                            ModuleType.VProductTags ->
                                app.products.ui.UiHelpers.productTagsModule(module, product, handler13 as () -> Unit, composer, 0)
                            ModuleType.VProductTagCarousel -> app.ui.util.UiHelpers.ProductTagCarouselModule(module, product, composer, 0)
                            ModuleType.VReviewCards -> state.data.judgeMeResponseState?.let {
                                app.sdk.util.SdkHelpers.ReviewCards(module, it, composer, 0)
                            }
                            ModuleType.VRelatedProductsCarousel -> product?.let {
                                app.related.RelatedProductsViews.renderRelatedProductsCarouselContent(
                                    module.newAttributes as com.dorravex.model.vlayout.VRelatedProductsCarousel, it.relatedProductIds, it.id,
                                    handler6 as (Any?) -> Any?,
                                )
                            }
                            ModuleType.VRelatedProductsGrid -> product?.let {
                                RelatedProductsGrid(module.newAttributes as com.dorravex.model.vlayout.VRelatedProductsGrid, it) { id ->
                                    (handler6 as (Any?) -> Any?)(id)
                                }
                            }
                            ModuleType.VExpandingProductList -> ExpandingProductList(
                                module, module.newAttributes as com.dorravex.model.vlayout.VExpandingProductList, state.data,
                                handler7 as (ProductState) -> Unit,
                            )
                            // The page's view model: the receiver the caller's options handler is bound to.
                            ModuleType.VSubscriptionSelector -> if (product != null && selected != null) androidx.work.H_2.r(
                                module, product, selected, (handler15 as kotlin.jvm.internal.CallableReference).boundReceiver as app.product.state.ProductPageViewModel,
                            )
                            else -> app.modules.ModuleRenderer.renderModule(
                                module, index, state.data, state.userInputData, null,
                                typefaces as app.ui9.AppFontProvider, analyticsRepository, media3Cache, localeSharedPreferences,
                                localeProvider, currencyHandler, localFormat, customer,
                                {}, handler7 as (ProductState) -> Unit, handler10 as (Any?) -> Unit, handler8 as (Any?) -> Unit,
                                handler9 as (ProductState, Int) -> Any?, { id, _, _, _ -> (handler19 as (Any?) -> Any?)(id) },
                                handler11, null, {}, handler13 as () -> Any?,
                                handler15 as (Any?, Any?) -> Any?, { null }, {}, {}, {}, {}, {}, {}, {}, { null },
                                handler22 as (Any?) -> Unit, { id -> (handler23 as (String, Boolean) -> Unit)(id as String, false) },
                                composer, 0, 0, 0, 0, 0,
                            )
                        }
                    } }
                }
                // As tall as its parts need: its quantity label fills the bar's height, not the page's.
                app.product.state.ProductCtaBar(
                    Modifier.height(androidx.compose.foundation.layout.IntrinsicSize.Min), state, { app.push.DispatchingLambda(22, state, handler2)() }, { app.push.DispatchingLambda(24, state, handler3)() },
                    { product?.let { (handler10 as (ProductState) -> Unit)(it) } }, { (handler12 as (Any?) -> Unit)(false) },
                    { (handler12 as (Any?) -> Unit)(true) }, handler13 as () -> Unit,
                )
            }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
    /**
     * The product modules that a page's module renderer (app.modules.ModuleRenderer) hands here, on
     * the product page and on a config page alike, from the page's [pageData] and [userData]:
     * VGallery ([ProductGallery]), VExpandingTextView ([ExpandingText]), VProductRecommendations
     * ([ProductRecommendations]), VProductPhotoGrid (ComposeUiHelper.RecommendationGallery, an
     * image tapped opening the media gallery at its index), VLoyaltyCalculation (renderLoyaltyPoints)
     * VDropdownVariationSelector (ProductActionButtons, a variation picked going to [onVariation]) and
     * VRelatedProductsSelector (its row of the product's related products, ActionLambda kind 26).
     * [onLink] takes a module's links, [onGallery] opens the media gallery, [goToProduct] opens a
     * product by its id, [onWishlist] and [onRestock] take a recommended product's wishlist and
     * notify-me buttons.
     */
    @androidx.compose.runtime.Composable
    fun ProductModule(
        config: com.dorravex.model.config.ModuleConfig, pageData: com.dorravex.model.shared.PageData,
        userData: com.dorravex.model.shared.UserInputData, media3Cache: app.media.Media3Cache,
        onLink: (com.dorravex.model.theme.base.LinkConfig?) -> Unit,
        onGallery: (String, Int, com.dorravex.model.shared.GalleryMediaList?, com.dorravex.model.vlayout.GalleryFocusStyle?) -> Unit,
        goToProduct: (String) -> Unit, onWishlist: (ProductState) -> Unit, onRestock: (ProductState) -> Unit,
        onVariation: (com.dorravex.model.shared.product.ProductVariationState) -> Unit,
    ) {
        val product = pageData.productState
        when (val attributes = config.newAttributes) {
            is VGallery -> ProductGallery(config, attributes, product, userData.selectedVariation, media3Cache, onGallery)
            is VExpandingTextView -> ExpandingText(attributes, product, onLink)
            is VProductRecommendations -> ProductRecommendations(config, attributes, pageData, goToProduct, onWishlist, onRestock)
            is com.dorravex.model.vlayout.VProductPhotoGrid -> ui.compose.helpers.ComposeUiHelper.RecommendationGallery(
                config, product, pageData.recommendedListState,
            ) { state, index -> onGallery(state.id, index, GalleryMediaList(imageConfigs = state.imagesList), null) }
            is com.dorravex.model.vlayout.VLoyaltyCalculation -> app.loyalty.ui.renderLoyaltyPoints(config, product)
            is com.dorravex.model.vlayout.VDropdownVariationSelector -> app.ui10.ProductActionButtons(config, product, onVariation)
            is com.dorravex.model.vlayout.VRelatedProductsSelector -> if (product != null) {
                androidx.compose.foundation.lazy.LazyRow(
                    app.ui7.Interpolator2.applyPadding(
                        withOptionalBackground(Modifier.fillMaxWidth(), attributes.backgroundColor?.color, Color.Transparent), attributes.padding,
                    ),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(attributes.itemSpacing.dp),
                ) { app.ui.callbacks.ActionLambda(26, product, attributes)(this) }
            }
            else -> Unit
        }
    }

    /**
     * VGallery: the product's media (GalleryItemContent, one pager page each: its media list, else
     * its images, as VariantImageSync narrows them to the chosen variation), the gallery's page
     * indicator below (Interpolator2.galleryRow, or galleryColumn beside the pages for a vertical
     * indicator), on the gallery's background. An image tapped opens [onGallery] at its index;
     * a video's events go nowhere (the page takes none).
     */
    @androidx.compose.runtime.Composable
    fun ProductGallery(
        config: com.dorravex.model.config.ModuleConfig, gallery: VGallery, product: ProductState?,
        variation: com.dorravex.model.shared.product.ProductVariationState?, media3Cache: app.media.Media3Cache,
        onGallery: (String, Int, GalleryMediaList?, com.dorravex.model.vlayout.GalleryFocusStyle?) -> Unit,
    ) {
        val selectedImages = androidx.compose.runtime.remember(product?.id) {
            p0.Y_2(androidx.compose.runtime.mutableStateOf(product?.imagesList))
        }
        val media = product?.mediaList
        val count = if (media.isNullOrEmpty()) selectedImages.value?.size ?: 0 else media.size
        val pagerState = androidx.compose.foundation.pager.rememberPagerState { count }
        androidx.compose.runtime.LaunchedEffect(variation, product) {
            app.product.cell6.VariantImageSync(variation, gallery, product, pagerState, selectedImages).sync()
        }
        val page: @androidx.compose.runtime.Composable (Int) -> Unit = { index ->
            app.product.cell6.GalleryItemContent(
                product, selectedImages.value, config, gallery, media3Cache, {},
                { id, at, list, style -> if (id != null) onGallery(id, at, list, style) },
            ).invoke(index, p0.p_2.of(androidx.compose.runtime.currentComposer), 0)
        }
        val active = Color(parseColorOrDefault(Color.Black.toArgb(), gallery.pageControlSelectedItemColor?.color))
        val inactive = Color(parseColorOrDefault(Color.LightGray.toArgb(), gallery.pageControlItemColor?.color))
        val indicatorShape = RoundedCornerShape((gallery.pageControlItemCornerRadius ?: 0f).dp)
        val width = ((gallery.pageControlItemWidth ?: 1f) * 8).dp
        val height = ((gallery.pageControlItemHeight ?: 1f) * 8).dp
        val spacing = (gallery.pageControlItemSpacing ?: 0f).dp + 4.dp
        val modifier = withOptionalBackground(Modifier, gallery.galleryBackgroundColor?.color, Color.Transparent)
        if (gallery.isVerticaIndicator()) {
            androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.foundation.pager.VerticalPager(pagerState, Modifier.weight(1f)) { page(it) }
                if (count > 1 && gallery.disablePagerOverlay != true) {
                    app.ui7.Interpolator2.galleryColumn(pagerState, Modifier, active, inactive, width, height, spacing, indicatorShape)
                }
            }
        } else {
            androidx.compose.foundation.layout.Column(modifier, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.foundation.pager.HorizontalPager(pagerState) { page(it) }
                if (count > 1 && gallery.disablePagerOverlay != true) {
                    app.ui7.Interpolator2.galleryRow(Modifier, pagerState, active, inactive, width, height, spacing, indicatorShape)
                }
            }
        }
    }

    /**
     * VExpandingTextView: its title (the product's metafield at metafieldTitleKey, else the view's
     * title) beside the closed or open label, over a separator; tapped, the title opens the view's
     * link or toggles the body (ExpandingTextClick), which shows while open (ExpandingTextViewContent:
     * the product's metafield or the view's description) in the page's WebView where it is HTML.
     */
    @androidx.compose.runtime.Composable
    fun ExpandingText(view: VExpandingTextView, product: ProductState?, onLink: (com.dorravex.model.theme.base.LinkConfig?) -> Unit) {
        val expanded = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
        val context = androidx.compose.ui.platform.LocalContext.current
        val webView = androidx.compose.runtime.remember { android.webkit.WebView(context) }
        androidx.compose.runtime.DisposableEffect(webView) { onDispose { webView.destroy() } }
        val title = view.metafieldTitleKey?.let { product?.getValueByMetaFieldKey(it) } ?: view.title.orEmpty()
        androidx.compose.foundation.layout.Column(withOptionalBackground(Modifier, view.backgroundColor?.color, Color.Transparent)) {
            androidx.compose.foundation.layout.Row(
                app.ui7.Interpolator2.applyPadding(
                    app.sdk.util.SdkHelpers.withLazyModifier(Modifier, app.loyalty.ui.ExpandingTextClick(view, onLink, product, expanded)),
                    view.paddingValue,
                ),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                app.ui.compose.UiHelpers.LabelText(title, view.titleLabelTheme, Modifier.weight(1f))
                val label = if (expanded.value) view.expandedLabel else view.notExpandedLabel
                app.ui.compose.UiHelpers.LabelText(
                    label?.text ?: if (expanded.value) view.expandedLabelDefault else view.notExpandedLabelDefault, label,
                )
            }
            androidx.compose.animation.AnimatedVisibility(expanded.value) {
                app.loyalty.ui.ExpandingTextViewContent(view, product, webView)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxWidth().height(1.dp).background(Color(parseColorOrDefault(Color.LightGray.toArgb(), view.getSeparatorColor()))),
            )
        }
    }

    /**
     * VProductRecommendations: the recommendations loaded for the module (recommendedListState
     * under its placement id, else its uuid), under its body text, in a row of product cards
     * (the product list's grid card, sized by the module's height as home.ScreenContentLambda kind 13
     * gives it); a card tapped, or its basket button (a variant to choose), opens its product through
     * [goToProduct]. Nothing while none are loaded.
     */
    @androidx.compose.runtime.Composable
    fun ProductRecommendations(
        config: com.dorravex.model.config.ModuleConfig, attributes: VProductRecommendations,
        pageData: com.dorravex.model.shared.PageData, goToProduct: (String) -> Unit,
        onWishlist: (ProductState) -> Unit, onRestock: (ProductState) -> Unit,
    ) {
        val placement = attributes.placementId ?: config.uuid
        val products = pageData.recommendedListState.entries.firstOrNull { it.key.uuid == placement }?.value
        if (products.isNullOrEmpty()) return
        val vennConfig = app.locals.LocalVennConfig.current
        val theme = app.theme.LocalThemeConfig.current.productCellGridTheme[vennConfig.toProductGridStyles()]
        val options = vennConfig.getInfoConfig().productCellOptionsConfiguration.plp
        val cellWidth = app.home.ScreenContentLambda(13, config, attributes)
            .invoke(Modifier, androidx.compose.runtime.currentComposer, 0) as Modifier
        androidx.compose.foundation.layout.Column(
            withOptionalBackground(Modifier.fillMaxWidth(), attributes.productRecommendationBackground?.color, Color.Transparent),
        ) {
            attributes.bodyText?.let { app.ui.compose.UiHelpers.LabelText(it, attributes.toTextLabel(), Modifier.fillMaxWidth()) }
            androidx.compose.foundation.lazy.LazyRow(
                contentPadding = androidx.compose.foundation.layout.PaddingValues(attributes.padding.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                items(products.size) { index ->
                    val state = products[index]
                    app.product.card.renderProductCell(
                        cellWidth.clickable { goToProduct(state.id) }, state, options, theme,
                        app.repository.CardPlacement.PDP, onWishlist, { goToProduct(it.id) }, onRestock,
                    )
                }
            }
        }
    }

    /**
     * VExpandingProductList: its title beside the closed or open label (the list's own, else "+"
     * and "-"), over its separator; tapped, the row opens or closes the list's products (loyalty.ui.
     * ExpandingProductListContent: the recommendations loaded for its placement id, else its uuid,
     * in rows of their images), an image tapped handing its product to [onProduct].
     */
    @androidx.compose.runtime.Composable
    fun ExpandingProductList(
        config: com.dorravex.model.config.ModuleConfig, list: com.dorravex.model.vlayout.VExpandingProductList,
        pageData: com.dorravex.model.shared.PageData, onProduct: (ProductState) -> Unit,
    ) {
        val expanded = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
        val placement = list.placementId ?: config.uuid
        val products = pageData.recommendedListState.entries.firstOrNull { it.key.uuid == placement }?.value
        androidx.compose.foundation.layout.Column(withOptionalBackground(Modifier, list.backgroundColor, Color.Transparent)) {
            androidx.compose.foundation.layout.Row(
                app.ui7.Interpolator2.applyPadding(Modifier.clickable { expanded.value = !expanded.value }, list.padding),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                app.ui.compose.UiHelpers.LabelText(list.title?.text.orEmpty(), list.title, Modifier.weight(1f))
                val label = if (expanded.value) list.expandedLabel else list.notExpandedLabel
                app.ui.compose.UiHelpers.LabelText(
                    label?.text ?: if (expanded.value) list.expandedLabelDefault else list.notExpandedLabelDefault, label,
                )
            }
            androidx.compose.animation.AnimatedVisibility(expanded.value) {
                app.loyalty.ui.ExpandingProductListContent(1, list, products, pageData.productState, onProduct)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
            list.separatorColor?.let { separator ->
                androidx.compose.foundation.layout.Box(
                    app.ui7.Interpolator2.applyPadding(Modifier, separator.padding).fillMaxWidth().height(separator.width.dp)
                        .background(Color(parseColorOrDefault(Color.Transparent.toArgb(), separator.color))),
                )
            }
        }
    }

    /**
     * VRelatedProductsGrid: the page product's related products' images in rows of the grid's
     * maxItemsInRow (one row without it), the shown product's in the grid's selected border
     * (home.ThemedLambda kind 13); past seeMoreLimit the rest stay hidden behind the see-more
     * label until it is tapped. An image tapped hands its product's id to [onRelatedProduct].
     * Nothing while the product has no related products.
     */
    @androidx.compose.runtime.Composable
    fun RelatedProductsGrid(grid: com.dorravex.model.vlayout.VRelatedProductsGrid, product: ProductState, onRelatedProduct: (String) -> Unit) {
        val related = product.relatedProductIds
        if (related.isEmpty()) return
        val showAll = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
        val limit = grid.seeMoreLimit?.takeIf { !showAll.value && it < related.size }
        androidx.compose.foundation.layout.Column(
            app.ui7.Interpolator2.applyPadding(withOptionalBackground(Modifier.fillMaxWidth(), grid.backgroundColor, Color.Transparent), grid.padding),
        ) {
            (if (limit != null) related.take(limit) else related).chunked(grid.maxItemsInRow?.takeIf { it > 0 } ?: related.size).forEach { row ->
                androidx.compose.foundation.layout.Row {
                    row.forEach { item ->
                        val selected = if (item.productId == product.id) {
                            app.home.ThemedLambda(grid, 13).invoke(Modifier, p0.p_2.of(androidx.compose.runtime.currentComposer), 0) as Modifier
                        } else {
                            Modifier
                        }
                        app.image2.ImageComposables.RemoteImage(
                            selected.clickable { onRelatedProduct(item.productId) }, item.image, grid.productImage,
                        )
                    }
                }
            }
            if (limit != null) {
                app.ui.compose.UiHelpers.LabelText(grid.seeMoreButton?.text.orEmpty(), grid.seeMoreButton, onClick = { showAll.value = true })
            }
        }
    }
}
