/*
 * Four classes keep the inputs for one slot of a screen and draw it when invoked as a composable.
 * The three product-cell classes pass an image body to ProductImageSwipeView, then stack corner
 * tags from the config in LocalVennConfig, overlay-tag labels and, where the options allow, basket
 * and wishlist buttons in the caller's box scope, so later children draw over earlier ones. The
 * last class gives the store list to StoreLocationsList and sends each picked store to
 * selectStore.
 */
package app.theme.product

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import basket.addToBasketButton
import app.utils.AppUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.storefront.ui.ComposeUtils
import app.storefront.ui.DiscountCalculator
import tags.CornerTagComposables.CornerTagContent as CornerTagView
import app.productcell3.ProductImageSwipeView
import app.locals.LocalVennConfig
import location.LocationState
import app.navigation.Router
import app.config2.InfoConfigRepository
import routing.StoreNavigator
import storelocations.StoreLocationsList
import storelocations.StoreLocationsUiState
import storelocations.StoreLocationsViewModel
import app.ui.compose.UiHelpers.StyledTextField

/**
 * Full product cell: it shows every configured corner tag, and its basket button can open quick
 * shop or the detail view through the two callbacks.
 */
class ProductCellContent(
  private val configTheme: ProductCellTheme?,
  private val options: ProductCellOptions,
  private val productContent: ProductState,
  private val router: Router,
  private val showQuickShop: (ProductState, Int) -> Unit,
  private val onViewDetailItemClick: (ProductState) -> Unit,
  private val onAddToWishlistClicked: (ProductState) -> Unit,
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    // The image is emitted first so that the tags and buttons emitted after it are drawn on top of
    // it.
    ProductImageSwipeView(
      body = {
        ProductImageContent(scope, configTheme)
      },
      imageSwipeConfig = configTheme?.imageSwipeConfig,
      options = options,
      productContent = productContent,
      router = router,
    )

    (LocalVennConfig.current as InfoConfigRepository).getInfoConfig().cornerTagsV3.reversed().forEach {
      // The tag list was reversed before this loop, so the first configured tag is drawn last and
      // covers the others where alignment names resolve to the same spot.
      CornerTagView(
        ComposeUtils.alignmentFromName(scope, it.alignment),
        it,
        productContent
      )
    }

    // The button row is composed only when at least one of the two buttons will appear.
    if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled) {
      Row(
        modifier = with(scope) {
          Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
        }.padding(2.dp)
      ) {
        if (options.isAddToBasketEnabled) {
          addToBasketButton(null, productContent, 0, configTheme, showQuickShop, onViewDetailItemClick)
        }
        // The weighted spacer takes up all free width, so the wishlist button stays at the right
        // edge even when the basket button is off.
        Spacer(Modifier.weight(1f, fill = true))
        if (options.isAddToWishlistEnabled) {
          DiscountCalculator.WishlistButton(
            state = productContent,
            size = 42,
            theme = configTheme,
            onAddToWishlistClicked = onAddToWishlistClicked
          )
        }
      }
    }

    // Every overlay tag gets the same TopEnd alignment, so several tags overlap at one corner
    // instead of lining up.
    productContent.imageOverlayTags.forEach {
      StyledTextField(
        modifier = with(scope) { Modifier.align(Alignment.TopEnd) },
        text = it.label,
        labelTheme = it.theme,
      )
    }
  }
}

/**
 * Compact cell: image taps go to onImageClick, the basket button reports straight to
 * onAddToBasketClicked, and at most one corner tag is shown.
 */
class CompactProductCellContent(
  private val configTheme: ProductCellTheme?,
  private val options: ProductCellOptions,
  private val productContent: ProductState,
  private val router: Router,
  private val onImageClick: (ProductState) -> Unit,
  private val onAddToBasketClicked: (ProductState) -> Unit,
  private val onAddToWishlistClicked: (ProductState) -> Unit,
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    ProductImageSwipeView(
      body = {
        ClickableProductImage(scope, configTheme, onImageClick)
      },
      imageSwipeConfig = configTheme?.imageSwipeConfig,
      options = options,
      productContent = productContent,
      router = router,
    )

    // Only one corner tag fits in this layout
    (LocalVennConfig.current as InfoConfigRepository).getInfoConfig().cornerTagsV3.reversed().take(1).forEach {
      // take(1) runs after reversed, so the last configured tag is the one kept: for tags A, B, C
      // the reversed list is C, B, A and only C is drawn.
      CornerTagView(
        ComposeUtils.alignmentFromName(scope, it.alignment),
        it,
        productContent
      )
    }

    // Here the overlay tags sit side by side in one full-width row, which is composed even when
    // the product has no tags.
    Row(modifier = Modifier.fillMaxWidth()) {
      productContent.imageOverlayTags.forEach {
        StyledTextField(
          text = it.label,
          labelTheme = it.theme,
        )
      }
    }

    // Same button row as the full cell, with the same spacer keeping wishlist on the right.
    if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled) {
      Row(
        modifier = with(scope) {
          Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
        }.padding(2.dp)
      ) {
        if (options.isAddToBasketEnabled) {
          AppUtils.AddToBasketButton(
            state = productContent,
            theme = configTheme,
            onAddToBasketClicked = onAddToBasketClicked
          )
        }
        Spacer(Modifier.weight(1f, fill = true))
        if (options.isAddToWishlistEnabled) {
          DiscountCalculator.WishlistButton(
            state = productContent,
            size = 42,
            theme = configTheme,
            onAddToWishlistClicked = onAddToWishlistClicked
          )
        }
      }
    }
  }
}

/**
 * Slot cell: the image is drawn at the given scale, and the caller decides where the tag row goes
 * and what extra content follows.
 */
class ProductCellSlotContent(
  private val configTheme: ProductCellTheme?,
  private val options: ProductCellOptions,
  private val productContent: ProductState,
  private val router: Router,
  private val tagRowModifier: Modifier,
  private val content: @Composable () -> Unit,
  private val imageScale: Z0.j_2,
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    ProductImageSwipeView(
      body = {
        ScaledProductImage(scope, configTheme, imageScale)
      },
      imageSwipeConfig = configTheme?.imageSwipeConfig,
      options = options,
      productContent = productContent,
      router = router,
    )

    (LocalVennConfig.current as InfoConfigRepository).getInfoConfig().cornerTagsV3.reversed().forEach {
      CornerTagView(
        ComposeUtils.alignmentFromName(scope, it.alignment),
        it,
        productContent
      )
    }

    // The row has no alignment of its own, so its placement comes only from tagRowModifier.
    Row(modifier = tagRowModifier) {
      productContent.imageOverlayTags.forEach {
        StyledTextField(
          text = it.label,
          labelTheme = it.theme,
        )
      }
    }

    // The caller's content is emitted last and so draws above the image and all tags.
    content()
  }
}

/**
 * Holds what the store list needs, including the focus manager, the selected-store holder and the
 * navigator, which are only forwarded to selectStore.
 */
class StoreLocationsPanelContent(
  private val uiState: StoreLocationsUiState,
  private val storeLocationsTheme: StoreLocationsTheme,
  private val locationState: LocationState,
  private val viewModel: StoreLocationsViewModel,
  private val focusManager: androidx.compose.ui.focus.FocusManager,
  private val selectedStore: p0.Y_2<Any?>,
  private val navigator: StoreNavigator,
) {

  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // Stores come from the UI state, and a tap passes the tapped store to selectStore along with
    // the held focus manager, view model, selection holder and navigator.
    StoreLocationsList(
      null,
      storeLocationsTheme,
      uiState.stores,
      locationState,
      viewModel,
      uiState,
    ) { store ->
      selectStore(store, focusManager, viewModel, selectedStore, navigator)
    }
  }
}
