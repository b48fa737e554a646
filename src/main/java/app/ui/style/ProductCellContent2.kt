/*
 * Renders one product cell inside a ComposeProductView and then styles the card view that hosts
 * it. invoke first resolves a nullable cell theme and an effective orientation from the card's
 * config. It then picks one of eighteen card calls by the style's ordinal and passes that call the
 * themed modifier, the product, the options and whichever callbacks it accepts. After the branch,
 * a resolved theme also sets the card's click listener, background, elevation, padding and corner
 * radius. With no theme, this class leaves those view properties as they were.
 */
package app.ui.style

import app.config2.InfoConfigRepository
import app.product2.ClickHandler
import app.product2.ComposeProductView
import app.product2.ProductCardView3
import app.repository.CardPlacement
import app.storefront.ui.ComposeUtils
import app.storefront.ui.SheetExpandBlock
import app.ui.bridge.ActionLambda
import app.ui.compose.ScreenComponents
import app.ui.compose.UiHelpers
import app.util3.CommonUtils
import app.products.ui.UiHelpers as ProductsUiHelpers
import app.sdk.util.SdkHelpers
import app.navigation.DisplayMetricsUtil
import app.util.AppUtils
import app.card.ProductCardComposables
import app.collection.CollectionComposables
import app.cornertag.CornerTagComposables
import C0.q_2
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.work.H_2
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellConfig
import com.dorravex.model.theme.product.ProductCellOptions
import android.content.Context
import android.graphics.Color

/**
 * Holds everything that every branch of invoke may need. context is used only by the fallback
 * branch to build a legacy view. config is only forwarded to ActionLambda, and ProductCellFactory
 * builds this class with config set to null. The callbacks are passed through unchanged, and which
 * of them reach the card depends on the branch taken.
 */
class ProductCellContent2(
    private val styles: VennStyles,
    private val modifier: q_2,
    private val factory: ProductCellFactory,
    private val cardView: ComposeProductView,
    private val orientation: ProductCardOrientation,
    private val cardOptions: ScreenComponents,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val screenOrigin: CardPlacement,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val context: Context,
    private val config: ProductCellConfig?,
    private val onProductCardClicked: (ProductState) -> Unit,
) {

    /**
     * ProductCellFactory calls this from the composable lambda it hands to ProductCardContent, so
     * it can run again on recomposition. The card view calls after the when therefore run again on
     * each of those runs. Only branch 8 uses label.
     */
    @Composable
    operator fun invoke(product: ProductState, label: String) {
        // Null when the theme map for the resolved orientation is absent. It is also null when the
        // style has no entry in the map and the list or grid default cell is null too. Every
        // branch passes this value on as it is, and the card styling at the end only runs when it
        // is not null.
        val cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles)
        // Differs from orientation only when a cell override applies. Branches 1 to 16 receive
        // this value, while the modifier theming, branches 17 and 18 and the fallback receive the
        // requested orientation.
        val resolvedOrientation = ProductCellFactory.resolveOrientation(cardView.vennConfig, orientation)

        // Branch numbers are the enum ordinal plus one: the first VennStyles constant (ordinal 0)
        // takes branch 1, and ordinal 17 takes branch 18. Any constant with ordinal 18 or higher
        // falls to else, which renders no card.
        when (styles.ordinal + 1) {
            1 -> {
                // Every branch themes the constructor modifier in the same way, using the
                // requested orientation. The local val shadows the property, so this.modifier is
                // needed to reach the original.
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // The cast throws ClassCastException if the card's vennConfig is not an
                // InfoConfigRepository. This branch alone forwards the additional attributes, and
                // it passes neither the screen origin nor the restock callback.
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                CommonUtils.ProductCardByOrientation(
                    modifier = modifier,
                    product = product,
                    orientation = resolvedOrientation,
                    options = options,
                    cellTheme = cellTheme,
                    isDropStore = infoConfig.isDropStore,
                    additionalAttributes = infoConfig.productCellAdditionalAttributes,
                    onWishlistClicked = onAddToWishlistClicked,
                    onQuantityUpdated = onQuantityUpdated,
                    onBasketItemClicked = onAddToBasketClicked,
                )
            }
            2 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // No drop-store flag is passed here. The callbacks are named arguments, so their
                // order in this call does not matter.
                ProductsUiHelpers.renderProductCell(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated = onQuantityUpdated,
                    onWishlistClicked = onAddToWishlistClicked,
                    onReminderClicked = onSubscribeToRestockNotification,
                    onBasketItemClicked = onAddToBasketClicked,
                )
            }
            3 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                // Passes the drop-store flag, the screen origin and all four callbacks by name.
                ComposeUtils.StorefrontProductCard(
                    modifier = modifier,
                    product = product,
                    orientation = resolvedOrientation,
                    options = options,
                    cellTheme = cellTheme,
                    isDropStore = infoConfig.isDropStore,
                    screenOrigin = screenOrigin,
                    onQuantityUpdated = onQuantityUpdated,
                    onWishlistClicked = onAddToWishlistClicked,
                    onReminderClicked = onSubscribeToRestockNotification,
                    onBasketItemClicked = onAddToBasketClicked,
                )
            }
            4 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                // Takes the same arguments as branch 3 except the restock callback, so this card
                // gets no restock subscription callback from this class.
                SheetExpandBlock.SheetProductCard(
                    modifier = modifier,
                    product = product,
                    orientation = resolvedOrientation,
                    options = options,
                    cellTheme = cellTheme,
                    isDropStore = infoConfig.isDropStore,
                    screenOrigin = screenOrigin,
                    onQuantityUpdated = onQuantityUpdated,
                    onWishlistClicked = onAddToWishlistClicked,
                    onBasketItemClicked = onAddToBasketClicked,
                )
            }
            5 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // These arguments bind by position, so reordering the callbacks changes which slot
                // each one fills. The order here is quantity, wishlist, restock, then basket.
                CornerTagComposables.CornerTagProductCard(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                )
            }
            6 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // No basket callback is passed to this call.
                ProductsUiHelpers.renderProductCard(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                )
            }
            7 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                CommonUtils.ProductListItem(
                    modifier = modifier,
                    product = product,
                    orientation = resolvedOrientation,
                    options = options,
                    cellTheme = cellTheme,
                    isDropStore = infoConfig.isDropStore,
                    screenOrigin = screenOrigin,
                    onQuantityUpdated = onQuantityUpdated,
                    onWishlistClicked = onAddToWishlistClicked,
                    onReminderClicked = onSubscribeToRestockNotification,
                    onBasketItemClicked = onAddToBasketClicked,
                )
            }
            8 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // The only branch that forwards label.
                ProductsUiHelpers.renderProductCellVariant(
                    modifier, product, label, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onWishlistClicked = onAddToWishlistClicked,
                    onReminderClicked = onSubscribeToRestockNotification,
                    onBasketItemClicked = onAddToBasketClicked,
                    onQuantityUpdated = onQuantityUpdated,
                )
            }
            9 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Positional, with the same callback order as branch 5.
                CommonUtils.ProductCellByOrientation(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                )
            }
            10 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Here the basket callback comes before the restock callback, unlike in branches 5
                // and 9. Both have the type (ProductState) -> Unit, so swapping them would still
                // compile.
                ProductCardComposables.ProductTile(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                    onAddToBasketClicked, onSubscribeToRestockNotification,
                )
            }
            11 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                AppUtils.showProductCard(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, infoConfig.isDropStore, screenOrigin,
                    // This renderer takes its callbacks untyped; it hands them the product state.
                    onQuantityUpdated as (Any?, Int) -> Unit, onAddToWishlistClicked as (Any?) -> Unit,
                    onSubscribeToRestockNotification as (Any?) -> Unit,
                    onAddToBasketClicked as (Any?) -> Unit,
                )
            }
            12 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                // The drop-store flag is passed by position after cellTheme, and no restock
                // callback is given.
                CommonUtils.ProductCardSection(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, infoConfig.isDropStore, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                    onAddToBasketClicked,
                )
            }
            13 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                // No quantity callback is passed in this branch.
                b_2.b(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, infoConfig.isDropStore, screenOrigin,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                )
            }
            14 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Neither the screen origin nor the quantity callback is passed.
                CollectionComposables.CollectionProductCard(
                    modifier, product, resolvedOrientation, options,
                    cellTheme,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                )
            }
            15 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                val infoConfig = (cardView.vennConfig as InfoConfigRepository).getInfoConfig()
                // Guess: H_2.o (a member of the Java R8-merged androidx.work.H_2, which takes no
                // named arguments and has no composable form) exists nowhere; the style's card is
                // read as the product cell by orientation, b_2.a (drop store not shown).
                b_2.a(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin, false,
                    onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
                )
            }
            16 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Only the quantity and wishlist callbacks reach this compact card.
                CornerTagComposables.CornerTagProductCardCompact(
                    modifier, product, resolvedOrientation, options,
                    cellTheme, screenOrigin,
                    onQuantityUpdated, onAddToWishlistClicked,
                )
            }
            17 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Receives the requested orientation, so a cell override does not reach it. The
                // cell has no product click of its own (its no-op, ProductStateNoOp, is not taken),
                // leaving card taps to the listener set below, and that listener only exists when
                // a theme resolved. Not highlighted; the wishlist callback serves both its
                // wishlist slots.
                b_2.a(
                    modifier, product, orientation, options,
                    cellTheme, screenOrigin, false,
                    onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
                )
            }
            18 -> {
                val modifier = UiHelpers.applyProductCardTheme(
                    this.modifier, cellTheme, cardOptions, orientation,
                )
                // Like branch 17, this takes the requested orientation, and it passes only the
                // wishlist and basket callbacks.
                SdkHelpers.ProductCardItem(
                    modifier, product, orientation, options,
                    cellTheme, screenOrigin,
                    onAddToWishlistClicked,
                    onAddToBasketClicked,
                )
            }
            else -> {
                // Configures a legacy cell layout with the Hypatia style; it is not attached to the card.
                // ProductCellLayout is the legacy view cell ProductCardView3 (its orientation set by applyOrientation).
                val cellLayout = ProductCardView3(context)
                // The fallback ignores the configured styles: both applyOrientation and the theme
                // lookup use Hypatia. The card styling below still uses cellTheme, which was
                // resolved from the original styles.
                val defaultStyles = VennStyles.Hypatia
                ProductCardView3.applyOrientation(cellLayout, orientation, options, defaultStyles)
                val defaultTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, defaultStyles)
                // The same InfoConfigRepository cast as in the branches, so the fallback can throw
                // in the same way.
                val productAspectRatio = (cardView.vennConfig as InfoConfigRepository).getInfoConfig().productAspectRatio
                val typefaces = factory.typefaces
                cellLayout.productCellTheme = defaultTheme
                cellLayout.typefaces = typefaces
                cellLayout.aspectRatio = productAspectRatio
            }
        }

        // When cellTheme is null this whole block is skipped, so no click listener, colour,
        // elevation, padding or radius is set here.
        if (cellTheme != null) {
            // A new ClickHandler is built on each run of invoke. ActionLambda receives the config,
            // the card-click callback, this product and the factory.
            cardView.setOnClickListener(
                ClickHandler(
                    target = ActionLambda(
                        config,
                        onProductCardClicked,
                        product,
                        factory,
                    ),
                    kind = 0,
                ),
            )

            val backgroundColor = cellTheme.backgroundColor
            // A null colour gives 0, the fully transparent ARGB value. Otherwise the string is
            // passed to parseColorOrDefault together with Color.BLACK.
            val bgColor = if (backgroundColor != null) {
                SdkHelpers.parseColorOrDefault(Color.BLACK, backgroundColor)
            } else {
                0
            }
            cardView.setCardBackgroundColor(bgColor)

            val elevationDp = cellTheme.elevation
            // Example: with no elevation, the elevation is 0f and the padding below is 0.
            // Otherwise the value goes through dpToPx and is widened to Float.
            val elevationPx: Float = if (elevationDp != null) {
                DisplayMetricsUtil.dpToPx(elevationDp).toFloat()
            } else {
                0.0f
            }
            cardView.setCardElevation(elevationPx)

            // Padding follows the elevation value.
            val paddingDp = cellTheme.elevation
            // Reads the same elevation field as the elevation code above, so elevation and padding
            // always change together. Here the dpToPx result is used as an Int for all four sides.
            val paddingPx: Int = if (paddingDp != null) {
                DisplayMetricsUtil.dpToPx(paddingDp)
            } else {
                0
            }
            cardView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

            // A missing border style gives a radius of 0f, which means square corners. Otherwise
            // cornerRadius is converted by radiusToPx.
            val cornerRadius = cellTheme.borderStyle?.let { borderStyle ->
                DisplayMetricsUtil.radiusToPx(borderStyle.cornerRadius)
            } ?: 0.0f
            cardView.setRadius(cornerRadius)
        }
    }
}
