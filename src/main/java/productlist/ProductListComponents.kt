/*
 * Draws the parts of a product list screen: an editorial header, featured media, a
 * related-category carousel, a search-results bar and a sort and filter button row. Most of them
 * read their styling from LocalThemeConfig during composition, while the search bar resolves a
 * ShopTheme through the config repository instead. Several return early and draw nothing when
 * their data, theme or options are missing. Clicks are passed to Router, ButtonLinker or the given
 * listener, and no state is kept here. The sort and filter row draws both of its buttons through
 * renderButton.
 */
package productlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.dorravex.model.api.product.MediaType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.VButtonCarousel
import com.dorravex.model.theme.shop.ShopTheme

import border.borderModifier
import carousel.CategoryCarouselButton
import app.category.CategoryKey
import app.category.EditorialPLPContent
import app.category.SearchPLPContent
import app.category.SearchViewState
import app.config2.InfoConfigRepository
import app.util.clickableWithoutRipple as clickableArea
import extensions.colorFromHex
import icons.ColoredIcon
import app.image2.ImageComposables
import imagery.TintedIcon
import images.IconImage
import locals.LocalConfigRepo
import locals.LocalIconImageHost
import app.theme.LocalThemeConfig
import app.media.Media3Cache
import modifiers.addBackgroundToButton
import modifiers.backgroundWithShape
import app.navigation.Router
import app.theme.cell.ResourceProvider
import app.prefs.ButtonLinker
import spacing.themePadding
import app.ui.support.AppUiUtils
import text.CarouselRow
import app.ui.compose.UiHelpers.LabelText
import app.ui.compose.UiHelpers.StyledTextField
import video.VideoPlayer

// ── Editorial Header ─────────────────────────────────────────────────────────

@Composable
fun renderEditorialHeader(content: EditorialPLPContent, router: Router) {
    // The editorial theme may be null. In that case every text below gets a null labelTheme,
    // except the body, which has its own fallback.
    val theme = LocalThemeConfig.current.productListTheme?.editorialHeader
    Column(modifier = Modifier) {
        Box(modifier = Modifier) {
            // The fraction 0.35 applies to the incoming maximum height, so the cropped image takes
            // about a third of whatever height the parent allows.
            ImageComposables.RemoteImage(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.35f),
                url = content.imageUrl,
                contentScale = ContentScale.Crop,
            )

            // The icon is drawn only when the host supplies one. Because it sits in the same Box
            // as the image, it is laid over the image's top-start corner: 30dp of padding, then a
            // 16dp square that calls onSearchSelected when tapped.
            LocalIconImageHost.current.headerIcon()?.let { logoIcon ->
                ColoredIcon(
                    logoIcon,
                    null,
                    Modifier.align(Alignment.TopStart).padding(30.dp).size(16.dp).clickableArea { router.onSearchSelected() },
                    Color(colorFromHex(-16777216, "#FFFFFF")),
                )
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // The name takes 70% of the row. The Row measures its children in order, so the next
            // Column's fillMaxWidth takes only the width that is left.
            StyledTextField(
                modifier = Modifier.fillMaxWidth(0.7f),
                text = content.name ?: "",
                labelTheme = theme?.name,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                StyledTextField(modifier = Modifier, text = "Collection", labelTheme = theme?.subtitle)
                // A null count gives an empty string; a count of 12 gives "12 Products".
                StyledTextField(modifier = Modifier, text = content.productCount?.let { "$it Products" } ?: "", labelTheme = theme?.count)
            }
        }
        // Without a body theme, the body uses regular 14 size text with 30 padding on every side.
        StyledTextField(
            modifier = Modifier.fillMaxWidth(),
            text = content.body ?: "",
            labelTheme = theme?.body ?: LabelTheme(
                textStyle = TextStyle("regular", 14, "#000000", false),
                padding = Padding(30, 30, 30, 30),
            ),
        )
    }
}

// ── Featured Media ───────────────────────────────────────────────────────────

@Composable
fun renderFeaturedMedia(
    state: SearchViewState,
    buttonLinker: ButtonLinker,
    media3Cache: Media3Cache,
) {
    // Nothing is drawn when the state has no featured content.
    val featured = state.featuredContent ?: return
    // Media types other than IMAGE and VIDEO draw nothing.
    when (featured.type) {
        MediaType.IMAGE -> {
            // The height scales with screen width. For example, a 400dp wide screen with
            // heightMultiplier 0.5 gives 200dp. A tap hands the item's buttonLinks to the
            // ButtonLinker.
            ImageComposables.RemoteImage(
                modifier = Modifier.fillMaxWidth().height((LocalConfiguration.current.screenWidthDp * featured.heightMultiplier).dp).clickableArea { buttonLinker.onButtonPress(featured.buttonLinks) },
                url = featured.url,
                contentScale = ContentScale.Crop,
            )
        }

        MediaType.VIDEO -> {
            // The player is skipped for an empty URL. It plays automatically, loops with sound,
            // has no end callback and an empty placeholder, and unlike the image it is not
            // clickable.
            if (featured.url.isNotEmpty()) {
                VideoPlayer(
                    modifier = Modifier.fillMaxWidth().height((LocalConfiguration.current.screenWidthDp * featured.heightMultiplier).dp),
                    videoUrl = featured.url,
                    autoPlay = true,
                    isLooping = true,
                    media3Cache = media3Cache,
                    isMuted = false,
                    onEndVideo = null,
                    placeholder = {},
                )
            }
        }

        else -> {
        }
    }
}

// ── Related Carousel ─────────────────────────────────────────────────────────

@Composable
fun renderRelatedCarousel(state: SearchViewState, router: Router) {
    // An empty related list draws nothing, and the theme is not read.
    if (state.relatedCategories.isEmpty()) return
    val config = LocalThemeConfig.current.productListTheme
    // A configured relatedCategoryLabelStyle is converted into a button carousel theme. Otherwise
    // the headerCarousel theme is reused. Either result is null when productListTheme is null.
    val buttonTheme: VButtonCarousel? = if (config?.relatedCategoryLabelStyle != null) {
        LocalThemeConfig.current.productListTheme?.mapCategoryLabelToButtonCarousel(LocalThemeConfig.current.productListTheme?.relatedCategoryLabelStyle)
    } else {
        LocalThemeConfig.current.productListTheme?.headerCarousel
    }

    CarouselRow(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(start = 8.dp, end = 8.dp),
    ) {
        // Each category becomes its own item, and its click passes that category to
        // router.onVennButtonClicked.
        state.relatedCategories.forEach { category ->
            item {
                CategoryCarouselButton(
                    category = category,
                    carousel = buttonTheme,
                    onClick = { router.onVennButtonClicked(category) },
                )
            }
        }
    }
}

// ── Search Results ───────────────────────────────────────────────────────────

@Composable
fun renderSearchResults(
    content: SearchPLPContent,
    onSearchContentClicked: SearchContentClickListener,
) {
    // This requires LocalConfigRepo to provide an InfoConfigRepository. Any other
    // implementation makes the cast throw, and a non-ShopTheme result makes the next cast throw,
    // while a null theme passes through.
    val repository = LocalConfigRepo.current as InfoConfigRepository
    // The shop theme key is resolved against the repository's styles for the Shop screen.
    val shopTheme = VennStyles.getTheme(repository.themeConfig().shopTheme, repository.styles(), ScreenConfigurations.Shop).theme as ShopTheme?
    val navbar = shopTheme?.navigationBarTheme
    // The whole results block is one click target, so taps on the header or the bar both reach
    // onSearchContentClicked.
    Column(modifier = Modifier.clickableArea(onSearchContentClicked)) {
        // An empty query shows "0", so an empty search reads "0 Results for", while "shoes" reads
        // "shoes Results for".
        LabelText(
            text = "${content.searchQuery.ifEmpty { "0" }} Results for",
            labelTheme = navbar?.searchBarTheme?.header,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty search bar border falls back to the border of the enabled label
            val border = if (navbar?.searchBarTheme?.border != BorderStyle.empty) navbar?.searchBarTheme?.border else navbar!!.searchBarTheme!!.enabled?.borderStyle

            // A null border gives a plain rectangle. Otherwise the corners follow the border's
            // cornerRadius. Theme padding is kept except the end (right), which is forced to 30,
            // and with no theme padding the copy is null.
            Row(
                modifier = Modifier.backgroundWithShape(navbar?.searchBarTheme?.enabled?.backgroundColor, if (border != null) RoundedCornerShape(CornerSize(border.cornerRadius.dp)) else RectangleShape)
                    .themePadding(navbar?.searchBarTheme?.padding?.copy(right = 30)).borderModifier(border),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f with fill true makes the text take all of the bar's width. A label
                // theme is built only when the enabled state has a text style, and it uses that
                // state's padding.
                LabelText(
                    modifier = Modifier.weight(1f, true),
                    text = content.body,
                    labelTheme = navbar?.searchBarTheme?.enabled?.textStyle?.let { textStyle ->
                        LabelTheme(
                            textStyle = textStyle,
                            padding = navbar!!.searchBarTheme!!.enabled!!.padding,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Draws a full-width, centred button. The outer Row paints the theme's background and border and
 * handles taps, and an optional 32dp icon comes before the title.
 */
@Composable
fun renderButton(
    modifier: Modifier,
    theme: LabelTheme?,
    buttonTitle: String,
    icon: IconImage?,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth()
            .addBackgroundToButton(theme?.backgroundColor, theme?.borderStyle)
            .clickableArea { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            TintedIcon(icon = it, contentDescription = null, modifier = Modifier.size(32.dp))
        }
        // The label receives the theme with its border, background and icon cleared, so the outer
        // Row's background and border are not drawn a second time around the text.
        LabelText(
            modifier = Modifier,
            text = buttonTitle,
            labelTheme = theme?.copy(borderStyle = BorderStyle.empty, backgroundColor = null, icon = null),
        )
    }
}

// ── Sort & Filter Options ────────────────────────────────────────────────────

@Composable
fun renderSortFilterButtons(
    state: SearchViewState,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    resourceProvider: ResourceProvider,
) {
    // The row appears only when the purpose is a CategoryKey with a non-null categoryId. That id
    // is captured so the sort and filter routes open for the same category.
    val categoryId = (fragmentOptions.purpose as? CategoryKey)?.categoryId ?: return
    // If initialOrientation is false, the row is not shown.
    if (!fragmentOptions.initialOrientation) return
    // Without a buttons config there is nothing to style, so nothing is drawn.
    val buttonConfig = LocalThemeConfig.current.productListTheme?.buttons ?: return
    Row(
        modifier = Modifier.wrapContentHeight().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons use weight 1f, so they split the row equally with an 8dp gap between them.
        renderButton(
            modifier = Modifier.weight(1f, true),
            theme = buttonConfig.sort,
            buttonTitle = buttonConfig.sort?.text ?: "",
            icon = resourceProvider.iconFor(buttonConfig.sort?.icon),
            onClick = { router.navigateToSort(categoryId) },
        )
        renderButton(
            modifier = Modifier.weight(1f, true),
            theme = buttonConfig.filter,
            buttonTitle = buttonConfig.filter?.text?.let {
                // A filterCount of 0 passes an empty suffix, while 3 passes "(3)" to appendSuffix
                // along with the configured text. A missing filter config gives an empty title.
                AppUiUtils.appendSuffix(it, if (state.filterCount == 0) "" else "(${state.filterCount})")
            } ?: buttonConfig.filter?.text ?: "",
            icon = resourceProvider.iconFor(buttonConfig.filter?.icon),
            onClick = { router.navigateToFilter(categoryId) },
        )
    }
}
