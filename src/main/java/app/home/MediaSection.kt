package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import com.dorravex.model.vlayout.VSubModule
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.LocalConfiguration
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VProductRecommendations
import androidx.compose.foundation.layout.Arrangement
import com.dorravex.model.vlayout.VHorizontalStackButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.layout.ContentScale
import app.image2.ImageComposables.RemoteImage
import app.ui.bridge.ActionLambda
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VSearchBar
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import app.blog2.ItemRenderLambda
import app.loyalty.ui.renderImageModule
import app.sdk.util.SdkHelpers
import app.ui.support.AppUiUtils
import app.ui10.ComposeHelpers
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsRepository
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import app.loyalty.ui.ConditionalTextBoxModifier
import app.loyalty.ui.ImageModule
import app.media.Media3Cache
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.scroll.ShopComposables
import app.settings.ClickSource
import app.ui.compose.UiHelpers.StyledTextField
import app.ui7.Interpolator2
import app.ui9.AppFontProvider
import app.utils.AppUtils
import com.dorravex.model.api.Category
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VCategoriesCarousel
import com.dorravex.model.vlayout.VSpacer
import com.dorravex.model.vlayout.VStackImage
import com.dorravex.model.vlayout.VTextBox
import ui.withOptionalBackground
import app.dispatch2.DispatchLambda
import app.locals.LocalVennConfig
import app.product.card.renderProductCell
import app.image2.toProductGridStyles
import app.repository.CardPlacement
import app.theme.LocalThemeConfig
import app.ui.compose.UiHelpers
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VProductGrid

/**
 * Draws one homepage module ([config]) as HomeFragment lists them, with the page's loaded data
 * ([pageData]), the customer's input ([userData]) and the services the modules read. The on*Click
 * callbacks open what a module links to; [goToProduct] opens a product (id, isPdp).
 *
 * Module types with a homepage composable draw through it: VStackImage (a tapped image opens its
 * link by position), VFixedWidthButton (opens the button's link). Types with only pieces, or
 * none, in the tree draw in their plainest form from their attributes and loaded data: VTextBox
 * (its body text, a tap opening its link), VCategoriesCarousel (its loaded categories in a row, a
 * tapped one opening its list), VSpacer (its height). VImageWithPadding, VImageCarousel,
 * VExpandingLinkList, VSlidingButtonBar, VReviewCards (the loaded reviews) and VVideoPlayer draw
 * through the tree's own module composables; VCategoryGrid, VCustomImageGrid and
 * VBlogPostCarousel draw their loaded data through the tree's cells and callbacks, VSearchBar its
 * bar (a tap opens the search), VHorizontalStackButton its buttons, VProductRecommendations (under
 * its body text) and VBookmarksRow their loaded products in a row (a tap opens the product),
 * VProductGrid and VCategoryRow their loaded products in the product list's cells (a grid; a row,
 * a tap beside the cells opening its category), VDoubleLabel its two labels, VCountdown the time
 * left (UiHelpers.renderCountdown; a tap opens its link), VSubModule its columns of modules side
 * by side, each its width's share. Other types draw nothing.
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

        ModuleType.VTextBox -> (config.newAttributes as? VTextBox)?.let { TextBoxModule(it, onButtonClick) }

        ModuleType.VCategoriesCarousel -> (config.newAttributes as? VCategoriesCarousel)?.let { carousel ->
            CategoriesCarouselModule(carousel, pageData.categoryList[config.uuid].orEmpty()) { onCategoryClick(it.id) }
        }

        ModuleType.VSpacer -> SpacerModule(config.newAttributes as? VSpacer, config.height ?: 0)

        ModuleType.VImageWithPadding -> renderImageModule(config, pageData.productState, onButtonClick)

        ModuleType.VImageCarousel -> (config.newAttributes as? VImageCarousel)?.let { carousel ->
            ImageCarouselModule(carousel, pageData.imageCarouselConfigs[config.uuid].orEmpty(), onButtonClick)
        }

        ModuleType.VExpandingLinkList -> AppUiUtils.expandingLinkList(
            config, { link -> (link as? LinkConfig)?.let(onButtonClick) }, { url, _, _, _ -> onWebLinkClick(url as String) },
            currentComposer, 0,
        )

        ModuleType.VSlidingButtonBar -> Interpolator2.renderButtonBar(config, onButtonClick)

        ModuleType.VReviewCards -> pageData.judgeMeResponseState?.let { SdkHelpers.ReviewCards(config, it) }

        ModuleType.VCategoryGrid -> (config.newAttributes as? VCategoryGrid)?.let { grid ->
            pageData.categoryList.entries.firstOrNull { it.key == config.uuid }?.let { entry ->
                CategoryGridModule(grid, entry) { onCategoryClick(it.id) }
            }
        }

        ModuleType.VCustomImageGrid -> (config.newAttributes as? VCustomImageGrid)?.let { grid ->
            CustomImageGridModule(grid, pageData.customImageGridList[config.uuid].orEmpty(), onButtonClick, onWebLinkClick)
        }

        ModuleType.VBlogPostCarousel -> (config.newAttributes as? VBlogPostCarousel)?.let { carousel ->
            BlogPostCarouselModule(carousel, pageData.blogPostList[config.uuid].orEmpty(), onBlogClick)
        }

        ModuleType.VSearchBar -> (config.newAttributes as? VSearchBar)?.let { bar ->
            ShopComposables.renderSearchBar(Modifier, bar) { onSearchClick(it as String) }
        }

        ModuleType.VHorizontalStackButton -> (config.newAttributes as? VHorizontalStackButton)?.let { stack ->
            HorizontalStackButtonModule(stack, onButtonClick)
        }

        ModuleType.VProductRecommendations -> (config.newAttributes as? VProductRecommendations)?.let { recommendations ->
            val states = loadedProducts(pageData, recommendations.placementId ?: config.uuid)
            // Its body text heads the row once its products are loaded.
            if (states.isNotEmpty()) recommendations.bodyText?.let { UiHelpers.LabelText(it, recommendations.toTextLabel(), Modifier.fillMaxWidth()) }
            ProductRowModule(states, Modifier, goToProduct)
        }

        ModuleType.VProductGrid -> (config.newAttributes as? VProductGrid)?.let { grid ->
            ProductGridModule(grid, loadedProducts(pageData, grid.placementId ?: config.uuid), goToProduct)
        }

        ModuleType.VCategoryRow -> (config.newAttributes as? VCategoryRow)?.let { row ->
            CategoryRowModule(row, loadedProducts(pageData, config.uuid), onCategoryClick, goToProduct)
        }

        ModuleType.VDoubleLabel -> (config.newAttributes as? VDoubleLabel)?.let { DoubleLabelModule(it) }

        ModuleType.VCountdown -> (config.newAttributes as? VCountdown)?.let { countdown ->
            // A tap opens its link (dispatch2.DispatchLambda kind 13).
            val onClick = DispatchLambda(13, { link: Any? -> (link as? LinkConfig)?.let(onButtonClick) }, countdown)
            UiHelpers.renderCountdown(if (countdown.link != null) Modifier.clickable { onClick() } else Modifier, countdown, pageData.productState)
        }

        ModuleType.VBookmarksRow -> ProductRowModule(
            pageData.wishlistItems[config.uuid].orEmpty(),
            Modifier.withOptionalBackground((config.newAttributes as? VBookmarksRow)?.backgroundColor?.color, RectangleShape),
            goToProduct,
        )

        // Each column's modules drawn as the page's own, with the same data and callbacks.
        ModuleType.VSubModule -> (config.newAttributes as? VSubModule)?.let { subModule ->
            Row(Modifier.fillMaxWidth()) {
                subModule.columns.forEach { column ->
                    Column(Modifier.weight((column.width?.takeIf { it > 0.0 } ?: 1.0).toFloat())) {
                        column.modules.forEach { module ->
                            MediaSection(
                                module, pageData, userData, typefaces, analyticsRepository, media3Cache, localeSharedPreferences,
                                localeProvider, currencyHandler, localFormat, customer, onButtonClick, onCollectionClick,
                                onCategoryClick, onSearchClick, onVideoClick, onProductListClick, onWebLinkClick, onBrandClick,
                                onSectionViewed, onLoginClick, onSectionError, onRegisterClick, onBlogClick, onStoreClick,
                                onWishlistClick, onCartClick, onAccountClick, onImageLoaded, onVideoStarted, onVideoCompleted,
                                onRefresh, goToProduct,
                            )
                        }
                    }
                }
            }
        }

        ModuleType.VVideoPlayer -> ComposeHelpers.renderVideoPlayer(
            config, pageData.productState, customer, media3Cache, { link: Any? -> (link as? LinkConfig)?.let(onButtonClick) },
        )

        else -> Unit
    }
}

/** A text box: its body text in its label theme, inside its padding and background; a tap opens its link. */
@Composable
private fun TextBoxModule(textBox: VTextBox, onLinkClick: (LinkConfig) -> Unit) {
    val box = Modifier.fillMaxWidth()
        .padding(horizontal = textBox.padding.dp, vertical = textBox.verticalPadding.dp)
        .withOptionalBackground(textBox.backgroundColor?.color, RoundedCornerShape((textBox.cornerRadius ?: 0f).dp))
    StyledTextField(
        modifier = ConditionalTextBoxModifier({ link -> link?.let(onLinkClick) }, textBox, 0)(box),
        textModifier = Modifier.fillMaxWidth(),
        text = textBox.bodyText.orEmpty(),
        labelTheme = textBox.labelTheme,
    )
}

/** A row of [categories] that scrolls sideways, [carousel]'s numberToDisplay cells to the screen's width (one by default). */
@Composable
private fun CategoriesCarouselModule(carousel: VCategoriesCarousel, categories: List<Category>, onClick: (Category) -> Unit) {
    val width = LocalConfiguration.current.screenWidthDp / (carousel.numberToDisplay?.takeIf { it > 0.0 } ?: 1.0)
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        categories.forEach { category ->
            Box(Modifier.width(width.dp)) {
                ShopComposables.renderCategoryCell(category, carousel) { onClick(it as Category) }
            }
        }
    }
}

/** [carousel]'s [images] in a pager, one page each (blog2.ItemRenderLambda kind 4); a tapped page opens its link. */
@Composable
private fun ImageCarouselModule(carousel: VImageCarousel, images: List<VImageCarouselImageConfig>, onLinkClick: (LinkConfig) -> Unit) {
    val page = ItemRenderLambda(carousel, images) { link: Any? -> (link as? LinkConfig)?.let(onLinkClick) }
    HorizontalPager(rememberPagerState { images.size }, Interpolator2.applyPadding(Modifier, carousel.modulePadding)) { index ->
        page.invoke(this, index, currentComposer, 0)
    }
}

/**
 * [grid]'s loaded categories ([entry], under the module's key) in rows of its numberToDisplay
 * cells (two by default), each cell blog2.ItemRenderLambda kind 3; a tapped one goes to [onClick].
 */
@Composable
private fun CategoryGridModule(grid: VCategoryGrid, entry: Map.Entry<String, List<Category>>, onClick: (Category) -> Unit) {
    val cell = ItemRenderLambda(entry, grid, onClick)
    val columns = grid.numberToDisplay?.toInt()?.takeIf { it > 0 } ?: 2
    Column(Modifier.fillMaxWidth()) {
        entry.value.indices.chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { index -> Box(Modifier.weight(1f)) { cell.invoke(null, index, currentComposer, 0) } }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * [grid]'s [items] in rows of its xImages images, each cell as tall as home.ThemedLambda kind 7
 * makes it, inside the grid's padding; a tapped image opens its link (callbacks of
 * ui.bridge.ActionLambda kind 4), or, for an Instagram grid, the image itself as a web link.
 */
@Composable
private fun CustomImageGridModule(grid: VCustomImageGrid, items: List<VCustomImageGridItem>, onLinkClick: (LinkConfig) -> Unit, onWebLinkClick: (String) -> Unit) {
    val columns = grid.xImages.coerceAtLeast(1)
    Column(Modifier.fillMaxWidth().withOptionalBackground(grid.backgroundColor?.color, RectangleShape)) {
        items.chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { item ->
                    val onClick = ActionLambda(grid, { link: Any? -> (link as? LinkConfig)?.let(onLinkClick) }, item, { url: Any? -> onWebLinkClick(url as String) })
                    RemoteImage(
                        modifier = Modifier.weight(1f).themed(ThemedLambda(grid, 7)).padding((grid.padding / 2).dp).clickable { onClick() },
                        url = item.imageUrl,
                        contentScale = ContentScale.Crop,
                    )
                }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** [carousel]'s loaded [posts] in a row, each its image, title and body in the carousel's labels; a tapped one opens the post. */
@Composable
private fun BlogPostCarouselModule(carousel: VBlogPostCarousel, posts: List<BlogPost>, onBlogClick: (String) -> Unit) {
    LazyRow(Modifier.fillMaxWidth()) {
        items(posts) { post ->
            Column(Modifier.fillParentMaxWidth(0.8f).clickable { post.id?.let(onBlogClick) }) {
                post.image?.url?.let { RemoteImage(url = it, contentScale = ContentScale.Crop, fillMaxWidth = true) }
                StyledTextField(text = post.title.orEmpty(), labelTheme = carousel.generateTitleLabelTheme())
                StyledTextField(text = post.body.orEmpty(), labelTheme = carousel.generateDescriptionLabelTheme(), maxLines = 2)
            }
        }
    }
}

/** [stack]'s buttons side by side, one a link (its selectedIndex shown selected); a tapped one opens its link. */
@Composable
private fun HorizontalStackButtonModule(stack: VHorizontalStackButton, onLinkClick: (LinkConfig) -> Unit) {
    Row(
        Modifier.fillMaxWidth().withOptionalBackground(stack.backgroundColor?.color, RectangleShape)
            .padding(horizontal = (stack.horizontalPadding ?: 0).dp),
        horizontalArrangement = Arrangement.spacedBy((stack.buttonPadding ?: 0f).dp),
    ) {
        stack.links.orEmpty().forEachIndexed { index, link ->
            AppUtils.StyledButton(Modifier.weight(1f), stack, index, index == stack.selectedIndex) { onLinkClick(link) }
        }
    }
}

/** [states] side by side, each its first image (home.ScreenContentLambda kind 12); a tapped one opens its product. */
@Composable
private fun ProductRowModule(states: List<ProductState>, modifier: Modifier, goToProduct: (productId: String, isPdp: Boolean) -> Unit) {
    val tiles = ScreenContentLambda(states, { state: ProductState -> goToProduct(state.id, false) })
    Row(modifier.fillMaxWidth()) { tiles.invoke(this, currentComposer, 0) }
}

/** The products loaded for a module: recommendedListState's list under [key] (its placement id, else its uuid). */
private fun loadedProducts(pageData: PageData, key: String): List<ProductState> =
    pageData.recommendedListState.entries.firstOrNull { it.key.uuid == key }?.value.orEmpty()

/**
 * One product as the product list shows it: the list's cell (its image, name, price and buttons in the
 * grid's cell theme); a tap opens the product, and so do its wishlist, basket and restock buttons,
 * where a variant is chosen.
 */
@Composable
private fun ProductCellModule(state: ProductState, modifier: Modifier, goToProduct: (productId: String, isPdp: Boolean) -> Unit) {
    val vennConfig = LocalVennConfig.current
    val open = { product: ProductState -> goToProduct(product.id, false) }
    Column(modifier.clickable { open(state) }) {
        renderProductCell(
            Modifier.fillMaxWidth(), state, vennConfig.getInfoConfig().productCellOptionsConfiguration.plp,
            LocalThemeConfig.current.productCellGridTheme[vennConfig.toProductGridStyles()], CardPlacement.PLP, open, open, open,
        )
    }
}

/**
 * [grid]'s loaded [states] in rows of its columnCount cells, on its background, as tall as
 * home.ThemedLambda kind 12 makes its productLimit of them.
 */
@Composable
private fun ProductGridModule(grid: VProductGrid, states: List<ProductState>, goToProduct: (productId: String, isPdp: Boolean) -> Unit) {
    if (states.isEmpty()) return
    val columns = grid.columnCount.coerceAtLeast(1)
    Column(Modifier.fillMaxWidth().themed(ThemedLambda(grid, 12)).withOptionalBackground(grid.backgroundColor?.color, RectangleShape)) {
        states.take(grid.productLimitDefault).chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { ProductCellModule(it, Modifier.weight(1f), goToProduct) }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * [row]'s loaded [states] (its category's products) side by side, scrolling, on its background
 * inside its horizontal padding, each cell its cellSize's width (the screen's half by default); a
 * tap beside the cells opens its category (dispatch2.DispatchLambda kind 12: none for the recently
 * viewed row).
 */
@Composable
private fun CategoryRowModule(row: VCategoryRow, states: List<ProductState>, onCategoryClick: (String) -> Unit, goToProduct: (productId: String, isPdp: Boolean) -> Unit) {
    if (states.isEmpty()) return
    val openCategory = DispatchLambda(row, { id: Any? -> onCategoryClick(id as String) })
    val width = row.cellSizeOverride?.width?.takeIf { it > 0f } ?: (LocalConfiguration.current.screenWidthDp / 2f)
    Row(
        Modifier.fillMaxWidth().withOptionalBackground(row.backgroundColor?.color, RectangleShape).clickable { openCategory() }
            .horizontalScroll(rememberScrollState()).padding(horizontal = (row.horizontalPadding ?: 0).dp),
    ) {
        states.forEach { ProductCellModule(it, Modifier.width(width.dp), goToProduct) }
    }
}

/**
 * [label]'s two labels side by side on its background, each its image beside its title and value
 * texts inside its padding; as tall as home.ThemedLambda kind 8 makes it where it has a height.
 */
@Composable
private fun DoubleLabelModule(label: VDoubleLabel) {
    val sized = if (label.height != null) Modifier.fillMaxWidth().themed(ThemedLambda(label, 8)) else Modifier.fillMaxWidth()
    Row(sized.withOptionalBackground(label.backgroundColor, RectangleShape)) {
        listOf(label.firstLabel, label.secondLabel).forEach { half ->
            Row(Interpolator2.applyPadding(Modifier.weight(1f), half?.padding)) {
                half?.image?.let { RemoteImage(url = it.url, imageTheme = it) }
                Column {
                    half?.titleValueLabel?.title?.let { UiHelpers.LabelText(it.text.orEmpty(), it) }
                    half?.titleValueLabel?.value?.let { UiHelpers.LabelText(it.text.orEmpty(), it) }
                }
            }
        }
    }
}

/** This modifier through [lambda], a home.ThemedLambda modifier kind, handed the composer in the form its compiled body casts it to. */
@Composable
private fun Modifier.themed(lambda: ThemedLambda): Modifier = lambda.invoke(this, p0.p_2.of(currentComposer), 0) as Modifier

/** A spacer [height] dp tall, in [spacer]'s background colour, inside its margin. */
@Composable
private fun SpacerModule(spacer: VSpacer?, height: Int) {
    Spacer(
        Interpolator2.applyPadding(Modifier, spacer?.margin).fillMaxWidth().height(height.dp)
            .withOptionalBackground(spacer?.spacerBackgroundColor?.color, RectangleShape)
    )
}
