package app.wishlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.modifier.applyPadding
import app.navigation.FragmentStyle
import app.repository.CardPlacement
import app.theme.LocalInfoConfig
import app.theming.backgroundWithShape
import app.ui.compose.UiHelpers.LabelText
import app.ui.compose.VennTopBar
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import app.image2.ImageComposables.RemoteImage as ThemedImage
import app.product.card.renderProductCell as ProductCell

/**
 * The wishlist's top bar: the theme's navigation bar holding the title passed to the screen (the
 * menu's "Wishlist" without one) and, when the screen is opened with a back button, a back arrow
 * that dismisses it. A screen opened with the NoActionBar style has no bar.
 */
@Composable
internal fun WishlistTopBar(owner: WishlistFragment, themeStyle: ThemeStyle<WishlistTheme>) {
    // A missing or unknown style throws here, when the fragment's arguments are first read.
    if (FragmentStyle.valueOf(owner.fragmentStyle as String) == FragmentStyle.NoActionBar) return
    VennTopBar(
        title = owner.fragmentTitle as String? ?: stringResource(R.string.menu_title_Wishlist),
        theme = themeStyle.theme?.navigationBar,
        onBackClick = if (owner.showBackButton as Boolean) ({ owner.navigator().goBack() }) else null,
    )
}

/**
 * The wishlist's body below [WishlistTopBar]: a spinner until the paged wishlist is attached and its
 * first page is in, then its products in the list theme's columns (grid cells of the
 * WishlistGridCell style, or the theme's own cell overrides). A tap opens the product; the cell's wishlist button removes it and
 * its basket button adds it (a product with several variations opens its selector instead). An
 * empty wishlist shows the empty state: image, message, the link buttons and, when the theme asks,
 * the upsell row.
 */
@Composable
internal fun WishlistScreen(
    themeStyle: ThemeStyle<WishlistTheme>,
    owner: WishlistFragment,
    uiState: State<ViewState>,
    paddingValues: PaddingValues,
) {
    val theme = themeStyle.theme
    val state = uiState.value
    val infoConfig = LocalInfoConfig.current
    val cellTheme = theme?.productCell?.overrides
        ?: infoConfig.theme.productCellGridTheme[VennStyles.getStyle(infoConfig, ScreenConfigurations.WishlistGridCell)]
    val cellOptions = infoConfig.productCellOptionsConfiguration.wishlist
    val viewModel = owner.viewModel
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        val products = state.items?.collectAsLazyPagingItems()
        val refresh = products?.loadState?.refresh
        // The spinner also stands while the first page loads, so the empty state never flashes.
        if (state.isLoading || products == null || (refresh is LoadState.Loading && products.itemCount == 0)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
            return@Box
        }
        if (refresh is LoadState.NotLoading && products.itemCount == 0) {
            WishlistEmptyState(theme, owner, state.upsell, cellTheme)
            return@Box
        }
        val list = theme?.list
        LazyVerticalGrid(
            columns = GridCells.Fixed((list?.columnCount ?: 1).coerceAtLeast(1)),
            modifier = Modifier.fillMaxSize().applyPadding(list?.padding)
                .backgroundWithShape(list?.backgroundColor, RectangleShape),
        ) {
            items(products.itemCount) { index ->
                // Reading the item lets paging load the next page near the end.
                val product = products[index] ?: return@items
                ProductCell(
                    Modifier.padding((list?.cellSpacing ?: 0).dp / 2).clickable { WishlistCallback(owner, 0)(product) },
                    product,
                    cellOptions,
                    cellTheme,
                    CardPlacement.WISHLIST,
                    viewModel::removeFromWishlist,
                    viewModel::addToBasket,
                    // Notify-me opens the restock sheet, as the product page does.
                    { owner.router.openRestockNotification(it.id) },
                )
            }
        }
    }
}

/**
 * The empty wishlist: on the empty state's background, its image, its message and one button per
 * configured link (opened through the screen's link handler), then the upsell row when
 * [EmptyStateTheme.displayUpsell] is set.
 */
@Composable
private fun WishlistEmptyState(
    theme: WishlistTheme?,
    owner: WishlistFragment,
    upsell: List<ProductState>,
    cellTheme: ProductCellTheme?,
) {
    val emptyState = theme?.emptyState
    Column(
        Modifier.fillMaxSize().backgroundWithShape(emptyState?.backgroundColor, RectangleShape)
            .applyPadding(emptyState?.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        emptyState?.image?.let { image ->
            ThemedImage(modifier = Modifier.heightIn(max = 160.dp), url = image.url, imageTheme = image)
        }
        emptyState?.message?.let { message ->
            LabelText(text = message.text ?: "", labelTheme = message, modifier = Modifier.fillMaxWidth())
        }
        emptyState?.buttons?.forEach { button ->
            LabelText(
                text = button.label.text ?: button.link.title ?: "",
                labelTheme = button.label,
                onClick = { owner.linkHandler.link(button.link) },
            )
        }
        if (emptyState?.displayUpsell == true) {
            WishlistUpsell(theme, owner, upsell, cellTheme)
        }
    }
}

/**
 * The upsell row of the empty wishlist, as the basket draws its own: the title (the theme's, else
 * "You may also like") whose top padding spaces the row above and below, then a 350dp high row of
 * 180dp wide vertical cells. Nothing is drawn without upsell products.
 */
@Composable
private fun WishlistUpsell(
    theme: WishlistTheme?,
    owner: WishlistFragment,
    upsell: List<ProductState>,
    cellTheme: ProductCellTheme?,
) {
    if (upsell.isEmpty()) return
    val title = theme?.wishlistUpsell?.title
    val spacing = (title?.padding?.top ?: 0).dp
    val cellOptions = LocalInfoConfig.current.productCellOptionsConfiguration.wishlist
    val viewModel = owner.viewModel
    Column(Modifier.padding(top = spacing, bottom = spacing)) {
        LabelText(
            text = title?.text ?: stringResource(R.string.upsell_title),
            labelTheme = title,
            modifier = Modifier.fillMaxWidth(),
        )
        LazyRow(Modifier.height(350.dp)) {
            items(upsell) { product ->
                ProductCell(
                    Modifier.width(180.dp).clickable { WishlistCallback(owner, 1)(product) },
                    product,
                    cellOptions,
                    cellTheme,
                    CardPlacement.WISHLIST,
                    // The view model's one wishlist action toggles the product.
                    viewModel::removeFromWishlist,
                    viewModel::addToBasket,
                    { owner.router.openRestockNotification(it.id) },
                )
            }
        }
    }
}
