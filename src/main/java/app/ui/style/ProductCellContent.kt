/*
 * Chooses which product-cell renderer to compose from a style value's ordinal. It hands that
 * renderer the themed modifier, product state, orientation, options and theme, plus whichever
 * labels, flags and callbacks it accepts. Branches whose renderer needs the store-mode flag or the
 * image aspect ratio read it from the config repository provided through a composition local; the
 * other branches never touch that local. Ordinals 1 through 12 and 14 through 19 have their own
 * branch, and 0, 13 and any other ordinal build a view-based card hosted in an AndroidView. The
 * class keeps no state, so each invoke rebuilds the chosen branch from its constructor values.
 */
package app.ui.style

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.work.H_2
import app.collection.CollectionComposables
import app.locals.LocalVennConfig as LocalInfoConfigRepository
import app.cornertag.CornerTagComposables
import app.config2.InfoConfigRepository
import app.ui9.AppFontProvider
import app.product2.ProductCardView3
import app.productcard.ProductCardItems
import app.repository.CardPlacement
import app.storefront.ui.ComposeUtils
import app.storefront.ui.DiscountCalculator
import app.ui.compose.applyProductCellTheme
import app.ui.compose.UiHelpers as Ui8Helpers
import app.util.AppUtils
import app.util3.CommonUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Style-dispatcher inner composable: dispatches to the appropriate style composable based on [styles].
 * The callbacks, as the renderers take them: [onSlot] updates the quantity, [onAction] adds to the
 * wishlist, [onSelect] asks for a restock notification, [onChange] adds to the basket and
 * [onLayout] saves to the wishlist.
 */
class ProductCellContent(
    val styles: VennStyles,
    val modifier: Modifier,
    val theme: ProductCellTheme,
    val state: ProductState,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val onAction: (ProductState) -> Unit,
    val onSlot: (ProductState, Int) -> Unit,
    val onChange: (ProductState) -> Unit,
    val labels: CardPlacement,
    val onSelect: (ProductState) -> Unit,
    val showBadge: Boolean,
    val onLayout: (ProductState) -> Unit,
    val typefaces: AppFontProvider,
) {
    /**
     * Works on the enum's declaration position, not its name, so reordering or inserting
     * VennStyles constants changes which renderer each style gets.
     */
    @Composable
    operator fun invoke() {
        // Branches follow the style's ordinal; any other style builds the view-based card.
        when (styles.ordinal) {
            7 -> {
                // If the provided repository is any type other than InfoConfigRepository, this
                // cast throws ClassCastException. The same cast repeats in every branch that reads
                // isDropStore or the aspect ratio.
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                // Branch 7 is the only one that passes productCellAdditionalAttributes, and it
                // takes no labels or onSelect.
                val productCellAdditionalAttributes =
                    infoConfig.productCellAdditionalAttributes
                // Callbacks go positionally as onAction, onSlot, onChange, unlike most branches,
                // which put onSlot first.
                CommonUtils.ProductCardByOrientation(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    productCellAdditionalAttributes,
                    onAction,
                    onSlot,
                    onChange,
                )
            }
            // Needs nothing from config, so this branch composes without the repository cast.
            12 -> {
                app.products.ui.UiHelpers.renderProductCell(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // Same arguments as ordinal 12 plus the store-mode flag placed before labels.
            6 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                ComposeUtils.ProductCellContent(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // onSelect is not passed here.
            3 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                DiscountCalculator.renderCell(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onSlot,
                    onAction,
                    onChange,
                )
            }
            // Takes the same argument list as ordinal 12, in the same order.
            4 -> {
                CornerTagComposables.renderCornerTag(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // onChange is not passed here, and the list ends with onSelect.
            5 -> {
                app.products.ui.UiHelpers.renderProductCard(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                )
            }
            // Same argument list and order as ordinal 6, sent to a different renderer.
            10 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                CommonUtils.ProductCellByOrientation(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // Named arguments let onSlot go last without depending on the renderer's parameter
            // order; this branch and ordinal 18 are the only ones that pass showBadge.
            11 -> {
                // The third parameter is left at its default.
                app.products.ui.UiHelpers.renderProductCellVariant(
                    modifier = modifier.applyProductCellTheme(theme),
                    state = state,
                    orientation = orientation,
                    options = options,
                    theme = theme,
                    labels = labels,
                    showBadge = showBadge,
                    onAction = onAction,
                    onSelect = onSelect,
                    onChange = onChange,
                    onSlot = onSlot,
                )
            }
            // Same argument list and order as ordinal 12.
            1 -> {
                CommonUtils.ProductListItem(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // The positional list ends with onChange before onSelect, the reverse of the other
            // branches, so this call stays correct only while the renderer declares its parameters
            // in that order.
            9 -> {
                Ui8Helpers.renderProductCard(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                    onChange,
                    onSelect,
                )
            }
            2 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                // The casts below are unchecked: function types are erased at runtime, so they
                // never fail here, and a non-ProductState argument would only fail when the
                // renderer invokes the callback.
                AppUtils.showProductCard(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    // This renderer takes its callbacks untyped; it hands them the product state.
                    onSlot as (Any?, Int) -> Unit,
                    onAction as (Any?) -> Unit,
                    onSelect as (Any?) -> Unit,
                    onChange as (Any?) -> Unit,
                )
            }
            // onSelect is not passed here.
            8 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                CommonUtils.ProductCardSection(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onSlot,
                    onAction,
                    onChange,
                )
            }
            // onSlot is not passed; the callbacks are onAction, onSelect and onChange.
            14 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                b_2.b(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // Takes neither labels nor the store-mode flag, and no onSlot, so this branch needs no
            // config lookup.
            15 -> {
                CollectionComposables.renderCollectionCell(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // Passes the full set: store-mode flag, labels and all four main callbacks.
            16 -> {
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val isDropStore = infoConfig.isDropStore
                H_2.o(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    isDropStore,
                    labels,
                    onSlot,
                    onAction,
                    onSelect,
                    onChange,
                )
            }
            // Only onSlot and onAction reach this renderer.
            17 -> {
                CornerTagComposables.renderCornerTagExtra(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onSlot,
                    onAction,
                )
            }
            // onLayout is passed only in this branch, together with showBadge; onSelect is not
            // passed.
            18 -> {
                // Starts from the passed-in modifier, like the other branches.
                b_2.a(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    showBadge,
                    onSlot,
                    onLayout,
                    onAction,
                    onChange,
                )
            }
            // Only onAction and onChange are passed, with labels but no store-mode flag.
            19 -> {
                ProductCardItems.ProductCardItem(
                    modifier.applyProductCellTheme(theme),
                    state,
                    orientation,
                    options,
                    theme,
                    labels,
                    onAction,
                    onChange,
                )
            }
            else -> {
                // This branch is reached for ordinals 0, 13 and any value above 19.
                val context = LocalContext.current
                // A new view is constructed during each composition of this branch.
                val view =
                    ProductCardView3(context).apply {
                        // Orientation and options are applied with the Hypatia style whatever
                        // [styles] holds.
                        ProductCardView3.applyOrientation(this, orientation, options, VennStyles.Hypatia)
                    }
                // Only this branch reads the aspect ratio rather than the store-mode flag.
                val infoConfigRepository = LocalInfoConfigRepository.current as InfoConfigRepository
                val infoConfig = infoConfigRepository.infoConfig
                val productAspectRatio = infoConfig.productAspectRatio
                // The theme goes onto the view itself, and the plain modifier, not the themed one,
                // sizes the AndroidView host.
                view.productCellTheme = theme
                view.typefaces = typefaces
                // The configured aspect ratio decides how the view fits the product image.
                view.setImageFit(productAspectRatio)
                // The factory returns the view prepared above, so its theme, fonts and image fit
                // are already set when AndroidView receives it.
                AndroidView(factory = { view }, modifier = modifier)
            }
        }
    }
}
