package ui.compose.helpers

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ui.withOptionalBackground as hexBackground
import app.utils.AppUtils.Companion.AddToBasketButton as AddToBasketIconButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.shared.toBorderType
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VProductPhotoGrid
import com.dorravex.model.vlayout.VSingleVariationSelector
import app.prefs.ButtonLinker
import app.util.clickableWithoutRipple as clickableArea
import app.util.parseColorOrDefault
import app.image2.ImageComposables.RemoteImage as IconImage
import app.image2.ImageComposables.RemoteImage as ResizableComposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.ui.compose.UiHelpers.StyledTextField
import app.styles.defaultLabelTheme
import app.compose.conditionalModifier as applyIf
import navbar.NavigationBarBackground
import app.navigation.Router
import app.navigation.findActivity
import app.product.options.VariationOptionCell as OptionButton
import outcome.Outcome
import product.GalleryImageClickHandler
import product.ProductCellListener
import productcard.ProductCardContent
import productcell.DefaultProductCellListener
import productcards.ProductCellLayout
import app.repository.CardPlacement as ScreenOrigin
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.product.search.ChangeCallbackLambda
import app.navbar.NavigationBarSearchContent
import app.product.search.OwnerCallback
import app.locals.LocalVennConfig as LocalAppConfig
import theme.LocalShopTheme
import app.theme.LocalThemeConfig
import app.ui.swipe.VariationSelectorLayout
import app.variation.VariationRowsContent
import wishlist.AddToWishlistIconButton
import java.util.UUID
import androidx.compose.runtime.currentComposer
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Shared Compose components and utility functions; subclasses provide the positioning logic of a sheet.
 */
abstract class ComposeUiHelper {

    abstract fun getInnerMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getLowerBound(): Int

    abstract fun getUpperBound(): Int

    abstract fun getOpenPosition(): Int

    abstract fun getClosedPosition(): Int

    abstract fun getViewPosition(view: View): Int

    abstract fun getParentSize(parent: CoordinatorLayout): Int

    abstract fun getEdgePosition(): Int

    abstract fun applyPosition(position: Int)

    abstract fun isAnchoredToStart(): Boolean

    abstract fun isAnchoredToEnd(): Boolean

    abstract fun isFlingTowardsClose(velocity: Float): Boolean

    abstract fun isPastThreshold(view: View): Boolean

    abstract fun isSwipeGesture(dx: Float, dy: Float): Boolean

    abstract fun setDragEnabled(enabled: Boolean)

    abstract fun setCollapseEnabled(enabled: Boolean)

    abstract fun setSheetWidth(width: Int)

    abstract fun shouldClose(view: View, velocity: Float): Boolean

    abstract fun setSheetMargin(margin: Int)

    abstract fun updateMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun getOuterMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun calculateSlideOffset(position: Int): Float

    companion object {

        @JvmField
        var instance: P0.f_2? = null

        /**
         * Combines the given scopes into one, flattening nested chained scopes and skipping empty ones.
         */
        @JvmStatic
        fun createChainedScope(scopes: Iterable<MemberScope>, debugName: String): MemberScope {
            // Only one level is flattened. The entries taken from a Uj.a_2 are not examined again,
            // so the result stays flat only as long as every Uj.a_2 was itself built here. Order
            // is kept and duplicates are not removed.
            val flattened = SmartList<MemberScope>()
            for (scope in scopes) {
                if (scope != MemberScope.Empty.INSTANCE) {
                    if (scope is Uj.a_2) {
                        flattened.addAll(scope.c)
                    } else {
                        flattened.add(scope)
                    }
                }
            }
            // Zero entries return the MemberScope.Empty.INSTANCE value that the loop skips, and one entry is
            // returned as it is. A Uj.a_2 wrapper is therefore only created for two or more
            // scopes.
            return when (flattened.size) {
                0 -> MemberScope.Empty.INSTANCE
                1 -> flattened[0]
                else -> Uj.a_2(debugName, flattened.toTypedArray())
            }
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // The length is checked first, so each byte always has two characters. An empty string
            // gives an empty array.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val offset = i * 2
                // Character.digit accepts upper and lower case. For example, "0aFF" gives the
                // bytes 0x0a and 0xff, and 0xff is stored as -1.
                val high = Character.digit(hex[offset], 16)
                val low = Character.digit(hex[offset + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Byte is signed, so the mask maps -1 to 255, which is written "ff" and not as a
                // negative index. The output is always lower case, two characters per byte.
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun keyOf(event: KeyEvent): Long = Key(event.keyCode).keyCode

        /**
         * Returns 2 for a key-down event, 1 for a key-up event and 0 otherwise.
         */
        @JvmStatic
        fun keyEventTypeOf(event: KeyEvent): Int = when (event.action) {
            // A key-down event gives 2, a key-up event gives 1, and any other action, such as a
            // multiple-key event, gives 0.
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        /**
         * A failure and a success holding null both return null, so callers cannot tell the two
         * apart from the result.
         */
        @JvmStatic
        fun Outcome.getOrNull(): Any? = when (this) {
            is Outcome.Success -> value
            is Outcome.Failure -> null
        }

        @JvmStatic
        fun Outcome.asFlow(): Flow<Any?> = flow {
            // The flow emits a single value on each collection and then completes. Collecting it
            // again emits the value again.
            emit(this@asFlow.getOrNull())
        }

        /**
         * Returns [default] for a missing value, otherwise whether the value lies within 0..1.
         */
        @JvmStatic
        fun isValidFraction(value: Double?, default: Boolean): Boolean {
            if (value == null) {
                return default
            }
            // Both bounds are inclusive, so 0.0 and 1.0 are valid. NaN is rejected even though it
            // is not null.
            return !value.isNaN() && value >= 0.0 && value <= 1.0
        }

        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext.resolveAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations =
            LazyJavaAnnotations(this, annotationsOwner, false)

        @JvmStatic
        fun borderStroke(color: Color, width: Dp): BorderStroke = BorderStroke(width, SolidColor(color))

        @Composable
        @JvmStatic
        fun ProductCell(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            inStock: Boolean,
            productCellTheme: ProductCellTheme?,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
        ) {
            Row(modifier = modifier) {
                if (options.isAddToBasketEnabled) {
                    AddToBasketIconButton(
                        state = state,
                        theme = productCellTheme,
                        onAddToBasketClicked = onAddToBasketClicked,
                    )
                }

                // The weighted spacer keeps the wishlist button at the end of the row even when
                // the basket button is hidden.
                Spacer(Modifier.weight(1f))

                if (options.isAddToWishlistEnabled) {
                    AddToWishlistIconButton(
                        productState = state,
                        inStock = inStock,
                        productCellTheme = productCellTheme,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                    )
                }
            }
        }

        /**
         * Creates a channel for the given capacity and overflow strategy.
         */
        @JvmStatic
        fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): rk.i_2 =
            when (capacity) {
                -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    rk.i_2(null, rk.l.b)
                } else {
                    // With a strategy other than SUSPEND, a capacity of -2 gets a one-element
                    // buffer, so there is an element the overflow strategy can drop or replace.
                    rk.u_2(1, onBufferOverflow, null)
                }
                -1 -> {
                    // A capacity of -1 accepts only the default SUSPEND. It becomes one slot with
                    // DROP_OLDEST, so each send replaces an unread element.
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    rk.u_2(1, BufferOverflow.DROP_OLDEST, null)
                }
                0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    rk.i_2(null, 0)
                } else {
                    // A capacity of 0 with a dropping strategy also gets a one-element buffer
                    // instead of no buffer.
                    rk.u_2(1, onBufferOverflow, null)
                }
                // Int.MAX_VALUE ignores onBufferOverflow, because an unbounded buffer never
                // overflows.
                Int.MAX_VALUE -> rk.i_2(null, Int.MAX_VALUE)
                else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    rk.i_2(null, capacity)
                } else {
                    rk.u_2(capacity, onBufferOverflow, null)
                }
            }

        /**
         * Lays out a label and its content in a constraint layout.
         *
         * @param modifier Modifier for the layout
         * @param props Items passed to the layout content
         * @param content Content lambda for the field content
         * @param labelContent Content lambda for the label
         */
        @Composable
        @JvmStatic
        fun LabeledContent(
            modifier: Modifier,
            props: List<*>?,
            content: @Composable () -> Unit,
            labelContent: @Composable () -> Unit,
        ) {
            ConstraintLayout(modifier = modifier) {
                val (labelRef, contentRef) = createRefs()
                Box(Modifier.constrainAs(labelRef) { top.linkTo(parent.top) }) {
                    labelContent()
                }
                // The content is linked below the label's bottom, so it moves down as the label
                // grows.
                Box(Modifier.constrainAs(contentRef) { top.linkTo(labelRef.bottom) }) {
                    content()
                }
            }
        }

        /**
         * Converts the bits of an unsigned 64-bit value to a double.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        @JvmStatic
        fun unitDensity(): x1.c_2 = x1.c_2(1.0f, 1.0f)

        /**
         * Shows [content] in a dialog window that is dismissed through [onDismissRequest].
         *
         * @param onDismissRequest Called when the dialog asks to be dismissed
         * @param properties Properties of the dialog window
         * @param content The content of the dialog
         */
        @Composable
        @JvmStatic
        fun ComposeHost(
            onDismissRequest: () -> Unit,
            properties: B1.z_2 = B1.z_2(7),
            content: @Composable () -> Unit,
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val compositionContext = rememberCompositionContext()
            // The dialog below is remembered across recompositions, so it reads its content
            // through this state. A new content lambda then reaches the existing dialog without
            // recreating it.
            val currentContent = rememberUpdatedState(content)
            // rememberSaveable keeps the same id when the activity is recreated, so the restored
            // dialog gets the id it had before.
            val dialogId = rememberSaveable { UUID.randomUUID() }

            // The dialog is recreated only when the view or the density changes. Changes to the
            // dismiss callback, properties or layout direction go through the update effect below
            // instead.
            val dialog = remember(view, density) {
                B1.C_2(onDismissRequest, properties, view, layoutDirection, density, dialogId).also { wrapper ->
                    val layout = wrapper.d
                    // The parent composition context has to be set before createComposition(), so
                    // the dialog's content sees the locals provided around this call.
                    layout.setParentCompositionContext(compositionContext)
                    layout.b.value = x0.a_2(488261145, B1.e_2(currentContent, 1), true)
                    layout.d = true
                    layout.createComposition()
                }
            }

            // The dispose effect is keyed on the dialog instance, so a recreated dialog gets its
            // own effect.
            val disposeEffect = remember(dialog) { app.ui.bridge.DialogLambda(dialog, 0) }
            DisposableEffect(dialog) { disposeEffect(this) as androidx.compose.runtime.DisposableEffectResult }

            val updateEffect = remember(dialog, onDismissRequest, properties, layoutDirection) {
                app.ui.bridge.ActionLambda(dialog, onDismissRequest, properties, layoutDirection, 0)
            }
            // SideEffect runs after every successful composition, so the current callback,
            // properties and direction are applied each time.
            SideEffect { updateEffect() }
        }

        /**
         * Provides a null value for the local around [content].
         *
         * @param content The content to be wrapped
         */
        @Composable
        @JvmStatic
        fun ThemedContainer(content: @Composable () -> Unit) {
            // The null selection registrar (Compose Foundation's DisableSelection) keeps the
            // content's text out of any surrounding selection.
            androidx.compose.foundation.text.selection.DisableSelection(content)
        }

        /**
         * Adjusts a text range after the range [deleted] has been removed from the text.
         */
        @JvmStatic
        fun adjustRangeAfterDelete(range: Long, deleted: Long): Long {
            var start = k1.I_2.e(range)
            var end = k1.I_2.d(range)
            // Both comparisons are strict, so equal boundary values skip the overlap cases and go
            // to the shifting branch below.
            if (k1.I_2.e(deleted) < k1.I_2.d(range) && k1.I_2.e(range) < k1.I_2.d(deleted)) {
                // When the first containment test holds, start and end are both set to
                // k1.I_2.e(deleted), so the result collapses to a single position. This test is
                // checked before the opposite containment test.
                if (k1.I_2.e(deleted) <= k1.I_2.e(range) && k1.I_2.d(range) <= k1.I_2.d(deleted)) {
                    start = k1.I_2.e(deleted)
                    end = start
                } else if (k1.I_2.e(range) <= k1.I_2.e(deleted) && k1.I_2.d(deleted) <= k1.I_2.d(range)) {
                    end -= k1.I_2.c(deleted)
                } else {
                    val deletedStart = k1.I_2.e(deleted)
                    if (start >= k1.I_2.d(deleted) || deletedStart > start) {
                        end = k1.I_2.e(deleted)
                    } else {
                        start = k1.I_2.e(deleted)
                        end -= k1.I_2.c(deleted)
                    }
                }
            } else if (end > k1.I_2.e(deleted)) {
                start -= k1.I_2.c(deleted)
                end -= k1.I_2.c(deleted)
            }
            return app.storefront.ui.T_2.h(start, end)
        }

        /**
         * Product cell container; the content is always centred, [contentAlignment] is not used.
         *
         * @param modifier Modifier for the product cell container
         * @param state The product state data
         * @param productCellTheme Theme styling for the product cell
         * @param screenOrigin Screen the cell is shown on
         * @param options Configuration options for the product cell
         * @param listener Receives the events of the cell
         */
        @Composable
        @JvmStatic
        fun ProductCellContainer(
            modifier: Modifier,
            state: ProductState,
            productCellTheme: ProductCellTheme?,
            contentAlignment: Alignment,
            screenOrigin: ScreenOrigin,
            options: ProductCellOptions,
            listener: ProductCellListener = DefaultProductCellListener,
        ) {
            BoxWithConstraints(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                ProductCellLayout(productCellTheme, options, state, screenOrigin, listener::onAddToWishlistClicked, listener::onSubscribeToRestockNotification)
            }
        }

        /**
         * Product card with square corners and the theme's elevation.
         */
        @Composable
        @JvmStatic
        fun ProductCard(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            productCellTheme: ProductCellTheme?,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onSubscribeToRestockNotification: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
        ) {
            // With no theme or no elevation, the card has no shadow.
            val elevation = productCellTheme?.elevation ?: 0f
            // RoundedCornerShape(0) is zero percent, which gives square corners.
            Card(
                shape = RoundedCornerShape(0),
                elevation = elevation.dp,
            ) {
                // The modifier is applied to the content inside the card, not to the card.
                ProductCardContent(
                    modifier,
                    state,
                    options,
                    productCellTheme,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                )
            }
        }

        /**
         * Wraps the content in a card when the theme has a non-zero elevation, otherwise in a plain box.
         *
         * @param modifier Modifier for the container
         * @param productCellTheme Theme styling that may include elevation
         * @param content The content to be wrapped
         */
        @Composable
        @JvmStatic
        fun ElevatedContainer(
            modifier: Modifier,
            productCellTheme: ProductCellTheme?,
            content: @Composable () -> Unit,
        ) {
            // Both a null elevation and an elevation of 0 give the plain box, with no card shape
            // or shadow.
            if (productCellTheme?.elevation != null && productCellTheme.elevation != 0f) {
                Card(
                    modifier = modifier,
                    elevation = (productCellTheme.elevation ?: 1f).dp,
                ) {
                    content()
                }
            } else {
                Box(modifier = modifier) {
                    content()
                }
            }
        }

        /**
         * Shows the product's images, two per row.
         *
         * @param productState Product state containing the images
         * @param onGalleryImageClicked Callback for image clicks
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun ProductImageRow(
            productState: ProductState,
            onGalleryImageClicked: GalleryImageClickHandler,
        ) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = 2,
            ) {
                // A null image list shows nothing. Each image has weight 1, so the images share
                // their row's width equally.
                productState.imagesList?.indices?.forEach { index ->
                    ProductImage(Modifier.weight(1f), productState, index, onGalleryImageClicked)
                }
            }
        }

        /**
         * Shows the first image of each recommended product, two per row.
         *
         * @param galleryImages Products to display
         * @param onGalleryImageClicked Callback when an image is clicked
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun GalleryImages(
            galleryImages: List<ProductState>,
            onGalleryImageClicked: GalleryImageClickHandler,
        ) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = 2,
            ) {
                // Products without images are skipped and take no place in the grid. Because of
                // this check, index 0 is always present.
                galleryImages.forEach { product ->
                    if (!product.imagesList.isNullOrEmpty()) {
                        ProductImage(Modifier.weight(1f), product, 0, onGalleryImageClicked)
                    }
                }
            }
        }

        /**
         * Search bar shown in the navigation bar.
         *
         * @param state Current search view state
         * @param buttonLinker Links the navigation bar buttons
         * @param router Router used by the search content
         * @param showSearchBar Not used; the search content is always shown
         * @param onSearchBarClick Callback for search bar click
         * @param onValueChanged Callback for search text changes
         * @param onFocusRequester Focus requester for the search field
         * @param onCancelClicked Callback for search cancel
         * @param onSearchClicked Callback for search submission
         */
        @Composable
        @JvmStatic
        fun SearchBar(
            state: SearchViewState,
            buttonLinker: ButtonLinker,
            router: Router,
            showSearchBar: Boolean,
            onSearchBarClick: SearchCallbacks,
            onValueChanged: app.ui.callbacks.ActionHandler2,
            onFocusRequester: androidx.compose.ui.focus.FocusRequester,
            onCancelClicked: ChangeCallbackLambda,
            onSearchClicked: OwnerCallback,
        ) {
            val navigationBarTheme = LocalShopTheme.current.navigationBarTheme

            Column(
                modifier = Modifier,
            ) {
                // Only the background gets this copy with a horizontal padding of 8. The search
                // content below receives the theme without it.
                val theme = LocalShopTheme.current.navigationBarTheme.copy(
                    padding = Padding(left = 8, right = 8),
                )
                val enabled = navigationBarTheme.searchBarTheme.enabled
                // The background colour comes from the search bar's enabled style and is applied
                // full width.
                NavigationBarBackground(
                    Modifier.hexBackground(enabled?.backgroundColor, RectangleShape).fillMaxWidth(),
                    theme,
                    buttonLinker,
                    state.isSearchBarFocused,
                ) {
                    NavigationBarSearchContent(
                        navigationBarTheme,
                        state,
                        onValueChanged,
                        router,
                        onCancelClicked,
                        onSearchBarClick,
                        onFocusRequester,
                        onSearchClicked,
                        true,
                    )
                }
            }
        }

        /**
         * Shows the recommendation gallery or the product's images, depending on the module's recommendation type.
         *
         * @param moduleConfig Module configuration, a photo grid
         * @param productState Product state containing the images
         * @param recommendedProductsGallery Recommended products by recommendation key
         * @param onGalleryImageClicked Callback when an image is clicked
         */
        @Composable
        @JvmStatic
        fun RecommendationGallery(
            moduleConfig: ModuleConfig,
            productState: ProductState?,
            recommendedProductsGallery: Map<ProductRecommendationKey, List<ProductState>>?,
            onGalleryImageClicked: GalleryImageClickHandler,
        ) {
            // The cast throws ClassCastException for any other module type. After the cast,
            // moduleConfig can be read as VProductPhotoGrid for the uuid below.
            when ((moduleConfig.newAttributes as VProductPhotoGrid).recommendationType) {
                RecommendationTypes.GALLERY -> {
                    // Every key whose uuid matches adds its own gallery, and a null map shows
                    // nothing.
                    recommendedProductsGallery?.forEach { (key, value) ->
                        if (key.uuid == moduleConfig.uuid) {
                            GalleryImages(
                                value,
                                onGalleryImageClicked,
                            )
                        }
                    }
                }

                else -> {
                    // Without a product state nothing is shown.
                    productState?.let { state ->
                        ProductImageRow(
                            productState = state,
                            onGalleryImageClicked = onGalleryImageClicked,
                        )
                    }
                }
            }
        }

        /**
         * Variation selector; when out-of-stock selection is allowed only the out-of-stock variations are passed on.
         *
         * @param attributesConfig Android attributes configuration
         * @param productState Product state
         * @param selfRef Variation selector configuration
         * @param variations Product variations
         * @param variationsLoading Loading state during variation queries
         * @param selectableVariation Currently selected variation
         * @param onVariationClicked Callback when a variation is clicked
         * @param onRestockNotificationClicked Callback when a restock notification is clicked
         */
        /**
         * [VariationSelector] with the composer passed by hand, as the product cell's content
         * lambda calls it (its variations arrive as a plain list).
         */
        @JvmStatic
        @JvmName("VariationSelectorWithComposer")
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun VariationSelector(
            attributesConfig: AndroidAttributesConfig,
            productState: ProductState?,
            selfRef: VSingleVariationSelector?,
            variations: List<*>,
            variationsLoading: Boolean,
            selectableVariation: ProductVariationState?,
            onVariationClicked: (ProductVariationState) -> Unit,
            onRestockNotificationClicked: app.keys.NavigationEvent,
            composer: Composer,
            changed: Int,
        ) {
            val selector: @Composable () -> Unit = {
                VariationSelector(
                    attributesConfig, productState, selfRef, variations as List<ProductVariationState>, variationsLoading,
                    selectableVariation, onVariationClicked, onRestockNotificationClicked,
                )
            }
            (selector as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        @Composable
        @JvmStatic
        fun VariationSelector(
            attributesConfig: AndroidAttributesConfig,
            productState: ProductState?,
            selfRef: VSingleVariationSelector?,
            variations: List<ProductVariationState>,
            variationsLoading: Boolean,
            selectableVariation: ProductVariationState?,
            onVariationClicked: (ProductVariationState) -> Unit,
            onRestockNotificationClicked: app.keys.NavigationEvent,
        ) {
            val content: @Composable () -> Unit = {
                VariationRowsContent(variations, selfRef!!, selectableVariation, variationsLoading).invoke(currentComposer, 0)
            }

            // This list is passed only to VariationSelectorLayout. VariationRowsContent always
            // receives the full list.
            val variationsToDisplay = if (attributesConfig.allowSelectingOutOfStock) {
                variations.filter { !it.isInStock }
            } else {
                variations
            }

            // The content is measured here to obtain a height and is not placed on screen.
            MeasuredPair(
                contentForCalculate = { content() },
                dependentContent = { itemWidth ->
                    // The measured height is the width of each variation cell.
                    VariationSelectorLayout(
                        itemWidth,
                        selfRef!!,
                        variationsLoading,
                        variationsToDisplay,
                        selectableVariation,
                        attributesConfig,
                        productState!!,
                        onVariationClicked as (Any?) -> Unit,
                        onRestockNotificationClicked,
                    )
                },
            )
        }

        /**
         * Shows the "loading_indicator.json" animation from the assets, or a progress indicator if it is missing.
         *
         * @param modifier Modifier for the indicator
         * @param color Colour of the progress indicator, black by default
         */
        @Composable
        @JvmStatic
        fun LoadingIndicator(
            modifier: Modifier = Modifier,
            color: String? = null,
        ) {
            // When no context is resolved, the asset lookup is skipped and the progress indicator
            // is shown.
            val context = LocalContext.current.findActivity()
            // The name is matched exactly, and only at the root of the assets directory.
            val assetName = context?.assets?.list("")?.firstOrNull { it == "loading_indicator.json" }

            if (assetName != null) {
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
                LottieAnimation(
                    composition = composition,
                    modifier = modifier.background(Color.Transparent, RectangleShape),
                    iterations = Int.MAX_VALUE,
                )
            } else {
                CircularProgressIndicator(
                    modifier = modifier,
                    color = Color(parseColorOrDefault(-16777216, color)),
                )
            }
        }

        /**
         * [LoadingIndicator] with the composer passed by hand, as the paged lists' loading items call
         * it: the first bit of [defaults] (or a null [modifier]) leaves the modifier at its default.
         */
        @JvmStatic
        @JvmName("LoadingIndicatorWithComposer")
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun LoadingIndicator(modifier: Modifier?, color: String?, composer: Composer, changed: Int, defaults: Int) {
            val indicatorModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
            val indicator: @Composable () -> Unit = { LoadingIndicator(indicatorModifier, color) }
            (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Measures one content to size another.
         *
         * @param modifier Not used; the layout always uses an empty modifier
         * @param contentForCalculate Content used for calculation
         * @param dependentContent Content that depends on measurements
         */
        @Composable
        @JvmStatic
        fun MeasuredPair(
            modifier: Modifier = Modifier,
            contentForCalculate: @Composable () -> Unit,
            dependentContent: @Composable (Dp) -> Unit,
        ) {
            // Each subcompose must produce at least one measurable, because first() throws
            // NoSuchElementException on empty content. When content emits several root nodes, only
            // the first is measured and used.
            SubcomposeLayout(
                modifier = Modifier,
            ) { constraints ->
                // Measure the content for calculation
                val contentPlaceable = subcompose("content", contentForCalculate)
                    .map { it.measure(constraints) }
                    .first()

                // Use measured dimensions to determine dependent content size
                val dependentPlaceable = subcompose("dependent") {
                    // This runs inside the second subcomposition, after the first content has been
                    // measured, so the height is already known. The two slots must be subcomposed
                    // in this order, and the "content" and "dependent" keys must stay distinct and
                    // stable across passes.
                    val dependentHeight = contentPlaceable.height.toDp()
                    dependentContent(dependentHeight)
                }.map { it.measure(constraints) }.first()

                // The layout takes only the dependent content's size and places only that content.
                // The measured content affects the result through its height and is never drawn.
                layout(dependentPlaceable.width, dependentPlaceable.height) {
                    dependentPlaceable.place(0, 0)
                }
            }
        }

        @Composable
        @JvmStatic
        fun ContentBox(
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = B1.h_2.b,
            )
        }

        /** [ContentBox] with the composer passed by hand, as its restart lambda (app.ui.bridge.ComposableInvoker) calls it. */
        @JvmStatic
        @JvmName("ContentBoxWithComposer")
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ContentBox(modifier: Modifier, content: @Composable () -> Unit, composer: Composer, changed: Int) {
            val box: @Composable () -> Unit = { ContentBox(modifier, content) }
            (box as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Navigation bar actions: a separator and cancel label while [SearchViewState.isLoading] is set,
         * otherwise the basket icon with its item count.
         *
         * @param searchViewState Current search view state
         * @param router Router used when the basket is clicked
         * @param showSearchBar Not used
         * @param onSearchBarClick Callback for clicks on the cancel label
         */
        @Composable
        @JvmStatic
        fun NavigationBarActions(
            searchViewState: SearchViewState,
            router: Router,
            showSearchBar: Boolean,
            onSearchBarClick: ChangeCallbackLambda,
        ) {
            // While loading, the basket and badge are not shown.
            if (searchViewState.isLoading) {
                val separatorTheme = LocalShopTheme.current.navigationBarTheme.separatorTheme
                io.sentry.config.a_2.c(
                    Modifier
                        .padding(start = 8.dp)
                        .height(32.dp)
                        .width((separatorTheme?.width?.toFloat() ?: 0f).dp),
                    Color(parseColorOrDefault(-16777216, separatorTheme?.color)),
                )
                val cancelText = stringResource(2131951766)
                val theme = LocalShopTheme.current.navigationBarTheme.cancelButton ?: defaultLabelTheme()
                StyledTextField(
                    modifier = Modifier.padding(horizontal = 12.dp).clickableArea(onSearchBarClick),
                    text = cancelText,
                    labelTheme = theme,
                )
            } else {
                if (LocalAppConfig.current.appConfig().navigationBasket) {
                    Box(
                        modifier = Modifier.clickableArea { router.openBasket() },
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        val basketIcon = LocalShopTheme.current.navigationBarTheme.searchBarTheme.basketIcon
                        // Without a basket icon, only the badge is drawn. An icon with no url gets
                        // an empty string.
                        if (basketIcon != null) {
                            IconImage(Modifier.size(24.dp), basketIcon.url ?: "")
                        }

                        // The badge is shown whatever the count, including 0.
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .hexBackground(LocalAppConfig.current.themeConfig().badgeColor.color, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = searchViewState.basketTotalCount.toString(),
                                color = Color(parseColorOrDefault(-1, LocalAppConfig.current.themeConfig().badgeTextColor.color)),
                                fontSize = 8.sp,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows one image of the product.
         *
         * @param modifier Modifier for the image
         * @param productState Product state containing the images
         * @param currentItemIndex Index of the image to display
         * @param onGalleryImageClicked Callback for image clicks
         */
        @Composable
        @JvmStatic
        fun ProductImage(
            modifier: Modifier,
            productState: ProductState,
            currentItemIndex: Int,
            onGalleryImageClicked: GalleryImageClickHandler,
        ) {
            // An index outside the list throws IndexOutOfBoundsException. A null image list passes
            // a null url.
            val item = productState.imagesList?.get(currentItemIndex)

            ResizableComposable(
                modifier.clickableArea { onGalleryImageClicked.onClick(productState, currentItemIndex) },
                item?.url,
            )
        }

        /**
         * Option button for a single variation, styled as selected, secondary or default.
         *
         * @param modifier Modifier for the button
         * @param selfRef Variation selector configuration
         * @param productVariationState The variation shown by the button
         * @param isSelectable Whether the selected style is used
         * @param isVariationValid Whether the secondary style is used
         * @param enabled Whether the quick-add styles of the theme are used
         * @param onClick Callback with the variation when clicked
         */
        @Composable
        @JvmStatic
        fun VariationButton(
            modifier: Modifier,
            selfRef: VSingleVariationSelector,
            productVariationState: ProductVariationState,
            isSelectable: Boolean,
            isVariationValid: Boolean,
            enabled: Boolean,
            onClick: (ProductVariationState) -> Unit,
        ) {
            val themeConfig = LocalThemeConfig.current
            // The minimum width is added only when minButtonWidth is set, so the button otherwise
            // keeps its content width.
            val buttonModifier = modifier.applyIf(selfRef.minButtonWidth != null, null) {
                widthIn(min = (selfRef.minButtonWidth ?: 0f).dp)
            }
            val quickAddVariation = themeConfig.productPageTheme?.variationSelectorTrayTheme?.quickAddVariation
            // The same padding is applied on all four sides, and 10 is used when buttonPadding is
            // not set.
            val buttonPadding = selfRef.buttonPadding?.toInt() ?: 10

            // The selected style takes precedence over the secondary style, and the secondary
            // style over the default. A quick-add theme style replaces the config-built style only
            // when enabled is set and that style is defined.
            val labelTheme: LabelTheme = if (isSelectable) {
                if (enabled && quickAddVariation?.selectedButton != null) {
                    quickAddVariation.selectedButton!!
                } else {
                    LabelTheme(
                        textStyle = TextStyle(
                            fontSize = selfRef.selectedFontSize ?: 12,
                            textColor = selfRef.selectedFontColor?.color,
                            capitalise = selfRef.capitalised ?: false,
                        ),
                        padding = Padding(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                        borderStyle = BorderStyle(
                            cornerRadius = selfRef.selectedBorderRadius ?: 0,
                            color = selfRef.selectedBorderColor?.color ?: "#000000",
                            width = selfRef.selectedBorderWidth?.toInt() ?: 1,
                        ),
                        backgroundColor = selfRef.selectedButtonColor?.color ?: "#FFFFFF",
                    )
                }
            } else if (isVariationValid) {
                if (enabled && quickAddVariation?.outOfStockButton != null) {
                    quickAddVariation.outOfStockButton!!
                } else {
                    LabelTheme(
                        textStyle = TextStyle(
                            fontSize = selfRef.fontSize ?: 12,
                            textColor = selfRef.secondaryFontColor?.color,
                            capitalise = selfRef.capitalised ?: false,
                        ),
                        padding = Padding(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                        borderStyle = BorderStyle(
                            cornerRadius = selfRef.secondaryBorderRadius ?: 0,
                            color = selfRef.secondaryBorderColor?.color ?: "#FFFFFF",
                            width = selfRef.secondaryBorderWidth?.toInt() ?: 0,
                        ),
                        backgroundColor = selfRef.secondaryButtonColor?.color ?: "#FFFFFF",
                    )
                }
            } else if (enabled && quickAddVariation?.button != null) {
                quickAddVariation.button!!
            } else {
                LabelTheme(
                    textStyle = TextStyle(
                        fontSize = selfRef.fontSize ?: 12,
                        textColor = selfRef.fontColor?.color,
                        capitalise = selfRef.capitalised ?: false,
                    ),
                    padding = Padding(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                    borderStyle = BorderStyle(
                        cornerRadius = selfRef.borderRadius ?: 0,
                        color = selfRef.borderColor?.color ?: "#FFFFFF",
                        width = selfRef.borderWidth?.toInt() ?: 0,
                    ),
                    backgroundColor = selfRef.buttonColor?.color ?: "#FFFFFF",
                )
            }

            OptionButton(
                buttonModifier,
                productVariationState.name,
                labelTheme,
                null,
                selfRef.buttonBorderType?.toBorderType(),
                isVariationValid,
                productVariationState,
                null,
                OptionDisplayType.Text,
                null,
            ) {
                // The click reports the variation this button was built for, not a selection
                // state.
                onClick(productVariationState)
            }
        }

        /**
         * [VariationButton] with the composer passed by hand, as the variation rows' column
         * (app.variation.VariationRowsContent) calls it.
         */
        @JvmStatic
        @JvmName("VariationButtonWithComposer")
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun VariationButton(
            modifier: Modifier,
            selfRef: VSingleVariationSelector,
            productVariationState: ProductVariationState,
            isSelectable: Boolean,
            isVariationValid: Boolean,
            enabled: Boolean,
            onClick: (ProductVariationState) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val button: @Composable () -> Unit = {
                VariationButton(modifier, selfRef, productVariationState, isSelectable, isVariationValid, enabled, onClick)
            }
            (button as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Draws [shape] filled with [color] and, if given, the highlight whose alpha follows [progress].
         * Reuses [lastOutline] while size and layout direction are unchanged.
         *
         * @return The outline that was drawn, or null for a rectangle
         */
        @JvmStatic
        fun drawShapeOutline(
            drawScope: DrawScope,
            shape: Shape,
            color: Color,
            highlight: Z6.g_2?,
            progress: Float,
            lastOutline: Outline?,
            lastLayoutDirection: LayoutDirection?,
            lastSize: Size?,
        ): Outline? {
            // This is an identity check, so only the RectangleShape object itself takes this path.
            // A rectangle drawn here returns null, which leaves nothing to cache.
            if (shape === RectangleShape) {
                drawScope.drawRect(color = color)
                if (highlight != null) {
                    val brush = highlight.a(drawScope.size, progress)
                    val progressForMaxAlpha = highlight.c
                    drawScope.drawRect(
                        brush = brush,
                        alpha = if (progress <= progressForMaxAlpha) {
                            // The alpha rises linearly from 0 to 1 until progress reaches
                            // progressForMaxAlpha, then falls back to 0 at progress 1. For
                            // example, with progressForMaxAlpha 0.5, progress 0.25 and progress
                            // 0.75 both give 0.5, and progress 0.5 gives 1.
                            lerp(0f, 1f, progress / progressForMaxAlpha)
                        } else {
                            lerp(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha))
                        },
                    )
                }
                return null
            }

            var outline: Outline? = null
            // The cached outline is reused only if both the size and the layout direction match
            // the previous draw. Callers must pass back the returned outline, size and direction
            // to get this reuse.
            if (drawScope.size == lastSize && drawScope.layoutDirection == lastLayoutDirection) {
                outline = lastOutline
            }
            if (outline == null) {
                // A new outline is created when the cache misses or when no previous outline was
                // passed.
                outline = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
            }
            drawScope.drawOutline(outline, color)
            if (highlight != null) {
                val brush = highlight.a(drawScope.size, progress)
                val progressForMaxAlpha = highlight.c
                drawScope.drawOutline(
                    outline,
                    brush,
                    if (progress <= progressForMaxAlpha) {
                        lerp(0f, 1f, progress / progressForMaxAlpha)
                    } else {
                        lerp(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha))
                    },
                )
            }
            return outline
        }

        /**
         * Maps a view's visibility to a state; a visible view with zero alpha counts as invisible.
         */
        @JvmStatic
        fun View.visibilityState(): androidx.fragment.app.B0_2 {
            // The alpha check comes first, so a visible but fully transparent view counts as
            // invisible.
            if (alpha == 0f && visibility == View.VISIBLE) {
                return androidx.fragment.app.B0_2.INVISIBLE
            }
            return when (visibility) {
                View.VISIBLE -> androidx.fragment.app.B0_2.VISIBLE
                View.INVISIBLE -> androidx.fragment.app.B0_2.INVISIBLE
                // Any value other than VISIBLE, INVISIBLE and GONE throws.
                View.GONE -> androidx.fragment.app.B0_2.GONE
                else -> throw IllegalArgumentException("Unknown visibility $visibility")
            }
        }

        /**
         * Adds a composable destination for [route] to the navigation graph.
         */
        @JvmStatic
        // The destination's transitions have internal setters in navigation-compose.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
        fun addComposableDestination(
            builder: NavGraphBuilder,
            route: String,
            arguments: List<NamedNavArgument> = emptyList(),
            enterTransition: Function1<Any?, Any?>? = null,
            exitTransition: Function1<Any?, Any?>? = null,
            popEnterTransition: Function1<Any?, Any?>? = enterTransition,
            popExitTransition: Function1<Any?, Any?>? = exitTransition,
            content: x0.a_2,
        ) {
            val navigator = builder.provider.getNavigator(ComposeNavigator::class.java)
            val destination = ComposeNavigator.Destination(navigator) { entry -> content.invoke(this, entry, currentComposer, 0) }
            destination.route = route
            for (argument in arguments) {
                // Arguments are stored by name, so a later argument with the same name replaces an
                // earlier one.
                destination.addArgument(argument.name, argument.argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.addDeepLink(deepLink)
            }
            destination.enterTransition = enterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition)?
            destination.exitTransition = exitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition)?
            // Unless given, the pop transitions use the enter and exit transitions.
            destination.popEnterTransition = popEnterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition)?
            destination.popExitTransition = popExitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition)?
            // The destination is added to the builder only after its route, arguments and
            // transitions are set.
            builder.addDestination(destination)
        }
    }
}
