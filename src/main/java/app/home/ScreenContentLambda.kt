/*
 * Builds one three-argument function object whose integer kind picks one of thirty bodies: kinds 0
 * to 28 and a fallback for every other kind. Most bodies are composable slots called with (scope
 * or padding, Composer, changed flags), and they emit UI for one screen each: titles, back arrows,
 * a basket icon with a count badge, subscription states, product tiles, corner tags and a clear
 * button. A few kinds do other work: kind 0 launches a combined product and wishlist flow in a
 * view model scope, kind 4 is a measure block, kinds 13 and 16 return a Modifier, and kind 21
 * queues drag deltas on a node's channel. The two captured values, first and second, are cast at
 * invoke time to the types the chosen kind expects, so kind and captured values must be paired
 * correctly at construction. Composable bodies open and close groups and layout nodes in strict
 * pairs, and the composer stack depends on that order.
 */
package app.home

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.compose.animation.core.Transition
import app.blog.form.ForgotPasswordAction
import app.blog.form.ForgotPasswordFragment
import app.blog2.BlogCategoryViewState
import app.brands.BrandsViewModel
import app.cart.CartRepository
import app.common.ErrorHandlerLambda
import com.dorravex.android.R
import ui.compose.helpers.ComposeUiHelper
import app.components.VennComponents
import app.ui.compose.UiHelpers
import app.content.ContentFragment
import app.content.ContentScreen
import emptystate.EmptyStateViews
import app.gallery.MultiSelectorMode
import app.gallery.Ready
import app.gallery.SingleSelectorMode
import app.gallery.SubscriptionManagementFragment
import app.image2.toProductGridStyles
import app.image2.ImageComposables
import app.theme.LocalResourceProvider
import app.theme.LocalThemeConfig
import app.locals.LocalVennConfig
import app.lock.LockViewState
import app.login.NotificationsFragment
import app.login.EinsteinStyleSwitchMap
import app.login.OnboardingClickAction
import app.login.PushPermissionScreens
import app.login3.OtpFragment
import app.loyalty.LoyaltyFragment
import app.markets.MarketsScreen
import app.navbar.BasketClickAction
import productlist.ProductListFragment
import productlist.ProductListScreen
import app.category.ProductListViewModel
import app.category.SearchViewState
import app.focus.FocusActionFunction
import app.prefs.ButtonLinker
import app.navbar.SearchTextResetAction as ClearTextAction
import app.settings.ui.FragmentArgumentLambda
import app.settings.ui.SettingsFragment
import app.storepassword.gate.StoreOpeningCountdown
import app.shared.SharedComponents
import app.shop.ShopViewState
import app.styles.DefaultStyles
import app.ui.DispatchingLambda
import app.ui7.Interpolator2
import app.theming.backgroundWithShape
import app.ui.UiUtils
import app.ui3.BackClickHandler
import app.ui3.BlogPostFragment
import app.webview.WebViewAccessor
import app.webview.WebViewFragment
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.ClearButtonTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.theme.webview.WebViewTheme
import com.dorravex.model.vlayout.VProductRecommendations
import coroutines.AppDispatchers
import app.coroutines.CoroutineLauncher
import drag.DragDelta
import drag.DragEventLoop
import drag.DragNode
import flow.CatchingFlow
import app.wishlist2.WishlistRepository
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import app.media.MappedFlow
import geometry.PointOffset
import graphics.BlendFilterHelper as BlendModeFilterHelper
import androidx.compose.ui.graphics.Color
import graphics.GraphicsUtils
import graphics.BlendModeTint as TintColorFilter
import image.PainterImages
import androidx.compose.foundation.Indication as IndicationFactory
import androidx.compose.foundation.indication
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.ui.callbacks.ActionHandler2 as TextInputState
import androidx.compose.foundation.interaction.InteractionSource as InteractionSourceRef
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import layout.BoxPolicies
import layout.ColumnLayout as ColumnPolicies
import layout.ItemsBuilder
import layout.ItemsRenderer
import material.IconComposables
import material.TextComposables
import node.NodeSetters
import x0.b_2 as ComposableLambdas
import runtime.NodeHelpers
import runtime.RuntimeFunctions
import runtime.StatePolicies
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import ui.BuilderAction
import ui.ContentLambda
import ui.ModifierResolver as ModifierMaterializer
import app.unit.TextUnits

/**
 * A single function whose kind is fixed at construction and selects the body that invoke runs.
 * first and second are the two captured values that the body casts to its own types. Arity 3
 * covers every shape in use: (MeasureScope, Measurable, Constraints) for kind 4, (uuid, flow,
 * handle) for kind 0, (change, change, offset) for kind 21, and the composer plus changed flags
 * for the UI kinds.
 */
class ScreenContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind 11, the row of extra image tiles for one product: first is the ProductState and
     * second is the click callback passed to every tile.
     */
    constructor(state: ProductState, onProductClick: Function<*>) : this(11, state, onProductClick)

    /**
     * Fixes kind 12, one tile per product in the list, each showing image index 0; every element
     * must be a ProductState or the cast inside the loop fails.
     */
    constructor(states: List<*>, onProductClick: Function<*>) : this(12, states, onProductClick)

    /**
     * Fixes kind 4, the measure block: the predicate decides, from the transition's target state,
     * whether look-ahead reports the content's real size or zero.
     */
    constructor(predicate: (Any?) -> Boolean, transition: Transition<*>) : this(4, predicate, transition)

    /**
     * Handles one pointer move for kind 21. o and o1 are the two pointer changes, o2 is the packed
     * offset, first is the DragNode and second is the VelocityTracker. The drag is started if
     * needed and one delta is queued for the node's event loop.
     */
    private fun handleDrag(o: Any?, o1: Any?, o2: Any?): Any {
        val firstChange = o as PointerInputChange
        val secondChange = o1 as PointerInputChange
        val offset = (o2 as PointOffset).packedValue
        val node = first as DragNode
        // canDrag decides per event; a rejected event neither starts a drag, touches the velocity
        // tracker nor queues a delta.
        if (node.canDrag.invoke(firstChange)) {
            if (!node.isDragging) {
                // The channel is created lazily and kept on the node, so later drags reuse the
                // same channel instead of allocating a new one.
                if (node.events == null) {
                    // A capacity of Int.MAX_VALUE is kotlinx's unlimited channel, so trySend below
                    // does not fail for lack of buffer space while the consumer lags behind.
                    node.events = kotlinx.coroutines.channels.Channel<Any?>(Integer.MAX_VALUE)
                }
                // isDragging is set before the launch, so later move events of the same drag skip
                // this block and no second event loop is started.
                node.isDragging = true
                // The event loop runs in the node's own coroutine scope, so its lifetime follows
                // that scope rather than this call.
                CoroutineLauncher.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3)
            }
            a_2.j(second as VelocityTracker, firstChange)
            // The delta is taken between the second change's position and the offset passed in o2;
            // the first change only serves the canDrag test and the tracker call above.
            val delta = PointOffset.minus(secondChange.position, offset)
            val events = node.events
            // trySend does not suspend and its result is dropped; if events is null here, no delta
            // is recorded.
            events?.trySend(DragDelta(delta))
        }
        return Unit
    }

    /**
     * Kind 23, the lock screen title: a label holding the theme's title text and style. A missing
     * title gives an empty string and a null label theme; first is the Modifier to widen and
     * second is the StorePasswordTheme.
     */
    private fun storePasswordTitle(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skip check shared by most composable kinds here: when the changed flags match the
        // unchanged pattern and the composer reports it may skip, the whole body is skipped and
        // the previous output stays.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The incoming Modifier is extended to the full width before the label is drawn, so
            // the title spans the lock screen row.
            val modifier = (first as Modifier).fillMaxWidth(1.0f)
            val theme = second as StorePasswordTheme
            val text = theme.title?.text ?: ""
            UiHelpers.LabelText(modifier, null, 0, 0, text, theme.title, null, null, null, null, 0, null, false, composer, 262144, 0, 8142)
        }
        return Unit
    }

    /**
     * Kind 24 casts first to StorePasswordTheme and second to LockViewState, the reverse of the
     * countdown's parameter order, and forwards both with the composer to the top-level
     * composable.
     */
    private fun storePasswordForm(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The lock screen list's item between the title (kind 23) and the access button: the
            // store gate's opening countdown.
            @Suppress("UNCHECKED_CAST")
            (storeOpeningCountdown as androidx.compose.runtime.internal.ComposableLambda)(
                second as LockViewState, first as StorePasswordTheme, composer, 0,
            )
        }
        return Unit
    }

    /**
     * Kind 25, the navigation bar basket: a clickable Box holding the basket icon and, while the
     * cart count is above zero, a round badge showing that count. first is the ButtonLinker that
     * the click action uses, and second is the CartRepository whose cartState feeds the count.
     */
    private fun basketAction(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flag is read from the composition local on each run, so switching
            // navigationBasket off in the provided config removes the whole Box on the next
            // recomposition.
            if (composer.consume(LocalVennConfig).appConfig().navigationBasket) {
                val modifier = Modifier.clickable(onClick = BasketClickAction(first as ButtonLinker, 2))
                // The Box is emitted by hand: measure policy, key hash, locals and materialized
                // modifier are computed first, then the node is opened, its setters applied, the
                // children emitted and endNode called. The badge repeats the same sequence inside
                // it.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused, and the setters below apply only values that differ.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insert or when it differs from the
                // remembered one, which avoids a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                // The Box scope supplies the TopEnd alignment modifier for the badge further down.
                val boxScope = b_2.a
                IconComposables.icon(a_2.I(2131231775, composer, 0), null, null, Color.Unspecified, composer, 3128, 4)
                val itemCount = (second as CartRepository).cartState
                // The cart state is mapped and collected as Compose state with 0 as its initial
                // value, so the badge stays hidden until the first mapped count above zero
                // arrives.
                val countState = RuntimeFunctions.collectAsState(MappedFlow(itemCount, 3), 0, null, composer, 56, 2)
                // The replaceable group keeps the slot layout stable whether or not the badge is
                // present, so moving between zero and non-zero items only changes the content of
                // this group.
                composer.startReplaceableGroup(876646993)
                // Example: a count of 3 shows a 16 dp clipped circle in the badge color with the
                // text 3 in 10 sp; a count of 0 emits nothing inside the group.
                if ((countState.value as Number).toInt() > 0) {
                    // Badge with the basket item count in the top end corner
                    val badgeModifier = boxScope.b(
                        Modifier.clip(CircleShape).backgroundWithShape(
                            composer.consume(LocalVennConfig).themeConfig().badgeColor.color,
                            GraphicsUtils.rectangleShape
                        ).size(16.dp),
                        Alignment.TopEnd
                    )
                    // Centers the count text inside the 16 dp circle; the badge reuses the same
                    // node factory as the outer Box.
                    val badgePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                    val badgeKeyHash = composer.compoundKeyHash
                    val badgeLocalMap = composer.currentCompositionLocalMap
                    val badgeMaterialized = ModifierMaterializer.materialize(badgeModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(badgePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeFunctions.setNodeValue(badgeLocalMap, NodeSetters.setResolvedCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        NodeHelpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(badgeMaterialized, NodeSetters.setModifier, composer)
                    TextComposables.text(
                        (countState.value as Number).toInt().toString(), null,
                        GraphicsUtils.color(UiUtils.parseColor(-1, composer.consume(LocalVennConfig).themeConfig().badgeTextColor.color)),
                        TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058
                    )
                    // Closes the badge node; it must come before the group end and the outer
                    // endNode, or the composer's node stack would be unbalanced.
                    composer.endNode()
                }
                composer.endReplaceableGroup()
                composer.endNode()
            }
        }
        return Unit
    }

    /**
     * Kind 26, the web view back arrow: a 28 dp no-ripple clickable image whose action wraps the
     * WebViewFragment in second. The image is tinted from the navigation bar title's text color in
     * the WebViewTheme in first, which may be null.
     */
    private fun webViewBackButton(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = UiUtils.noRippleClickable(Modifier.size(28.dp), WebViewAccessor(second as WebViewFragment, 1))
            val painter = a_2.I(R.drawable.ic_arrow_back, composer, 6)
            val theme = first as WebViewTheme?
            val textColor = theme?.navigationBar?.title?.textStyle?.textColor
            // With no theme, navigation bar, title or style the text color is null, and parseColor
            // receives that null along with its fixed first argument.
            val color = GraphicsUtils.color(UiUtils.parseColor(-16777216, textColor))
            PainterImages.image(
                painter, null, modifier, null, null, 0.0f,
                TintColorFilter(
                    color, 5,
                    if (Build.VERSION.SDK_INT >= 29) BlendModeFilterHelper.create(color, 5)
                    else PorterDuffColorFilter(GraphicsUtils.toArgb(color), GraphicsUtils.toPorterDuffMode(5))
                ),
                composer, 56, 56
            )
        }
        return Unit
    }

    /**
     * Kind 27, the subscription management body inside a scaffold: o is the scaffold's
     * PaddingValues, first is the SubscriptionManagementFragment and second is its optional theme.
     * It remembers one expanded flag and then draws one of five branches, chosen from the current
     * value of the view model state.
     */
    private fun subscriptionContent(o: Any?, o1: Any?, o2: Any?): Any {
        val paddingValues = o as PaddingValues
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // When the caller passed no change information for paddingValues, the flags are completed
        // by asking the composer whether the padding changed; the body is skipped only if the
        // padding is unchanged and skipping is allowed.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(698133730)
            // The expanded flag is created once for this position in the composition and survives
            // recompositions; it starts false and reaches the loaded content through
            // DispatchingLambda.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = RuntimeFunctions.mutableStateOf(false, StatePolicies.stateMutationPolicy)
                composer.updateRememberedValue(remembered)
            }
            val expandedState = remembered as MutableState<*>
            composer.endReplaceableGroup()
            val fragment = first as SubscriptionManagementFragment
            // The status is read from the view model state on each composition, so a status change
            // redraws the matching branch.
            // The statuses are the view model's selector modes: loading, Ready (loaded), DEFAULT
            // (empty), ALTERNATE (a cancel or refresh failed) and COMPACT (logged out).
            val contentState = fragment.viewModel.queryLength
            val value = contentState.value
            // A SingleSelectorMode value is the loading state: a full-size Box inside the scaffold
            // padding with the loading indicator centered.
            val isLoading = value is SingleSelectorMode
            val center = Alignment.Center
            // Stays null; it serves only as the padding for the loaded list when no theme is set.
            var padding: Padding? = null
            if (isLoading) {
                composer.startReplaceableGroup(698141237)
                val modifier = Modifier.fillMaxSize().padding(paddingValues)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                // The indicator color comes from the fragment's own vennConfig, not from a
                // composition local.
                ComposeUiHelper.LoadingIndicator(null, fragment.vennConfig.themeConfig().loadingIndicatorColor.color, composer, 0, 1)
                composer.endNode()
                composer.endReplaceableGroup()
            } else {
                // Ready is matched by type, and the other three statuses by equality with the
                // MultiSelectorMode constants, checked in this order.
                val isLoaded = value is Ready
                val theme = second as SubscriptionManagementTheme?
                if (isLoaded) {
                    composer.startReplaceableGroup(168103930)
                    val modifier = Modifier.padding(paddingValues)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    // The loaded list gets the theme's externalPadding, or no padding without a
                    // theme, 8 dp spacing between items, and a DispatchingLambda that holds the
                    // state, fragment, theme and expanded flag for its content.
                    T5.i_2.d(
                        Interpolator2.applyPadding(Modifier, if (theme != null) theme.externalPadding else padding), null, null, false,
                        Arrangement.spacedBy(8.dp), null, null, false,
                        DispatchingLambda(contentState, fragment, theme, expandedState, 16), composer, 24576, 238
                    )
                    composer.endNode()
                    composer.endReplaceableGroup()
                } else if (value == MultiSelectorMode.DEFAULT) {
                    composer.startReplaceableGroup(698327709)
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    val emptyTheme = theme?.emptyState
                    EmptyStateViews.emptyState(modifier, emptyTheme, null, fragment.settings, null, composer, 4160, 20)
                    composer.endReplaceableGroup()
                } else if (value == MultiSelectorMode.ALTERNATE) {
                    // ALTERNATE shows a centered error message; this Box fills the size without
                    // applying the scaffold padding.
                    composer.startReplaceableGroup(698341143)
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    // The message text and the errorLabel style are fixed, so no theme value
                    // affects this branch.
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, "Something went wrong, please reload the page", DefaultStyles.errorLabel, null,
                        null, null, null, false, 0, null, false, null, composer, 286720, 0, 32719
                    )
                    composer.endNode()
                    composer.endReplaceableGroup()
                } else if (value == MultiSelectorMode.COMPACT) {
                    // COMPACT shows the logged-out state through the same empty state view, using
                    // the theme's loggedOutState.
                    composer.startReplaceableGroup(698358305)
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    val loggedOutTheme = theme?.loggedOutState
                    EmptyStateViews.emptyState(modifier, loggedOutTheme, null, fragment.settings, null, composer, 4160, 20)
                    composer.endReplaceableGroup()
                } else {
                    // Any other value emits an empty group, so a group is still recorded at this
                    // position.
                    composer.startReplaceableGroup(174605250)
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }

    /**
     * Kind 28, the clear button of a text field: first is the ClearButtonTheme and second is the
     * field state that the click action clears. A themed icon is drawn when the theme has one,
     * otherwise a fixed 12 dp image. This kind has no skip check, so the body runs on every
     * recomposition.
     */
    private fun clearButton(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val icon = (first as ClearButtonTheme).icon
        composer.startReplaceableGroup(-1433764585)
        val empty = Composer.Empty
        val fieldState = second as TextInputState
        val modifier = Modifier
        var shown: Unit? = null
        if (icon != null) {
            composer.startReplaceableGroup(-1518439051)
            val changed = composer.changed(fieldState)
            var remembered = composer.rememberedValue()
            // The click action is rebuilt only when the field state object changes or nothing was
            // remembered yet, so an unchanged field keeps the same lambda across recompositions.
            // The themed icon uses variant 2 and the fallback uses variant 3.
            if (changed || remembered === empty) {
                remembered = ClearTextAction(fieldState, 2)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            ImageComposables.themedImage(
                UiUtils.noRippleClickable(modifier, onClick), icon.url, null, icon, false, false, null, null, false, false,
                null, null, composer, 4096, 0, 4084
            )
            // Marks that the themed icon was drawn, so the fallback below is skipped.
            shown = Unit
        }
        // The icon group is closed before the fallback runs, so the fallback's own group sits
        // outside it.
        composer.endReplaceableGroup()
        if (shown == null) {
            val sized = modifier.size(12.dp)
            composer.startReplaceableGroup(-1518428099)
            val changed = composer.changed(fieldState)
            var remembered = composer.rememberedValue()
            if (changed || remembered === empty) {
                remembered = ClearTextAction(fieldState, 3)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The fallback uses the ripple-showing clickable, while the themed icon above uses the
            // no-ripple variant.
            val clickableModifier = sized.clickable(onClick = onClick)
            PainterImages.image(a_2.I(2131231894, composer, 0), null, clickableModifier, null, null, 0.0f, null, composer, 56, 120)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each branch casts o, o1, o2, first and second to the types it expects,
     * so a mismatch surfaces here as a ClassCastException, not at construction. Composable
     * branches return Unit; kinds 4, 13 and 16 return a layout result or a Modifier.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val uuid = o as String
                val productListFlow = o1 as Flow<*>
                val handle = o2 as String
                // Kind 0 subscribes to a home section's recommendation products: o is the section
                // uuid, o1 the product list flow, o2 the handle, first the HomeViewModel and
                // second the SectionType. It returns right after launching the collection.
                val viewModel = first as HomeViewModel
                // The home version of ThemedLambda kinds 18/20: the products are combined with the
                // wishlist, and RecommendationsUpdate files them under (uuid, handle) in the state
                // of the section.
                val wishlistFlow = (viewModel.wishlistRepository as WishlistRepository).observeItems()
                val transform = RecommendationsUpdate(viewModel, second as SectionType, uuid, handle)
                // combine emits only after both the products and the wishlist have emitted once,
                // then again whenever either changes, passing the latest value of each to the
                // update.
                val flow = combine(productListFlow, wishlistFlow) { products, ids ->
                        transform(products as List<Product>?, ids as HashMap<String, *>)
                    }.flowOn(AppDispatchers.background).distinctUntilChanged()
                val errorHandler = ErrorHandlerLambda(3, null, 1)
                // Collection runs in viewModelScope, so it is cancelled when the view model is
                // cleared; each call of kind 0 launches a further collection.
                CatchingFlow(flow, errorHandler).launchIn(viewModel.viewModelScope)
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1, the blog category title: the theme's navigation bar title text wins.
                    // Without it, the text comes from the BlogCategoryViewState in the
                    // MutableState in second, and reading that state during composition makes the
                    // title follow its changes.
                    val theme = first as BlogTheme?
                    val text = theme?.navigationBar?.title?.text
                        ?: ((second as MutableState<*>).value as BlogCategoryViewState).blogTitle
                    val title = theme?.navigationBar?.title
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, text, title, null, null, null, null, false, 0, null, false, null,
                        composer, 262144, 0, 32719
                    )
                }
                return Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2, the loyalty screen back arrow: a 28 dp no-ripple clickable whose
                    // action wraps the LoyaltyFragment, tinted with the login theme's back button
                    // text color.
                    val modifier = UiUtils.noRippleClickable(Modifier.size(28.dp), app.loyalty.ToolbarLambda(second as LoyaltyFragment, 0))
                    val painter = a_2.I(R.drawable.ic_arrow_back, composer, 6)
                    val theme = first as LoginTheme?
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor
                    // Unlike the image-based arrows of kinds 8 and 26, this arrow is drawn as an
                    // icon with a tint color rather than a color filter.
                    IconComposables.icon(painter, null, modifier, GraphicsUtils.color(UiUtils.parseColor(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            3 -> {
                // Kind 3, the push permission screen: a full-size column inside the scaffold
                // padding, over the notifications theme's background color, holding one of three
                // screen variants.
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    val theme = first as NotificationsTheme?
                    val backgroundModifier = modifier.backgroundWithShape(theme?.backgroundColor?.color, GraphicsUtils.rectangleShape)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(backgroundModifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    val fragment = second as NotificationsFragment
                    // A configured loginRedirect wins over the style: it selects the redirect
                    // variant with action 3, and the push permission style is not read.
                    val loginRedirect = fragment.preferenceStore.appConfig().loginRedirect
                    if (loginRedirect == null) {
                        composer.startReplaceableGroup(995814390)
                        val styles: VennStyles? = composer.consume(LocalVennConfig).appConfig()
                            .screenConfigurations[ScreenConfigurations.PushPermissions]
                        // A missing style maps to -1, and any mapping other than 1 takes the
                        // second variant, which gets two click actions.
                        // NotificationsWhenMappings exists nowhere; guess: the one-entry style map (Einstein -> 1).
                        if ((if (styles == null) -1
                            else EinsteinStyleSwitchMap.`$SwitchMap$com$dorravex$model$theme$VennStyles`[styles.ordinal]) == 1
                        ) {
                            composer.startReplaceableGroup(-799154848)
                            // The single-action screen, chosen only when the style maps to 1, gets
                            // action 0.
                            PushPermissionScreens.single(theme, fragment.sharedPreferences, OnboardingClickAction(fragment, 0), composer, 72)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(996732083)
                            PushPermissionScreens.withSkip(theme, fragment.sharedPreferences, OnboardingClickAction(fragment, 1), OnboardingClickAction(fragment, 2), composer, 72)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(997946818)
                        PushPermissionScreens.loginRedirect(theme, fragment.sharedPreferences, OnboardingClickAction(fragment, 3), composer, 72)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                // Kind 4 measures the child once and reports a size that depends on the pass.
                val measureScope = o as MeasureScope
                val placeable = (o1 as Measurable).measure(o2 as Constraints)
                val size: IntSize
                // During look-ahead the size follows the target state: if the predicate rejects
                // it, the reported size is 0 by 0, so the parent plans for the content being gone.
                // Example: a 200 by 80 child whose target state is hidden reports 0 by 0 in
                // look-ahead and 200 by 80 in the main pass.
                if (measureScope.isLookingAhead) {
                    val value = (second as Transition<*>).targetState
                    @Suppress("UNCHECKED_CAST")
                    size = if (!(first as (Any?) -> Boolean).invoke(value)) {
                        IntSize(0, 0)
                    } else {
                        IntSize(placeable.width, placeable.height)
                    }
                } else {
                    size = IntSize(placeable.width, placeable.height)
                }
                // The placeable is placed in both passes. Only the size reported to the parent
                // changes.
                // As AnimatedVisibility places its content: at the origin.
                return measureScope.layout(size.width, size.height) { placeable.place(0, 0) }
            }
            5 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5, the forgot password back arrow: the same icon and tint source as
                    // kind 2, with a click action that wraps the ForgotPasswordFragment.
                    val modifier = UiUtils.noRippleClickable(
                        Modifier.size(28.dp),
                        ForgotPasswordAction(second as ForgotPasswordFragment, 0)
                    )
                    val painter = a_2.I(R.drawable.ic_arrow_back, composer, 6)
                    val theme = first as LoginTheme?
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor
                    IconComposables.icon(painter, null, modifier, GraphicsUtils.color(UiUtils.parseColor(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            6 -> {
                // Kind 6, a product cell image sized from the BoxWithConstraints: as wide as
                // maxWidth and maxWidth times the theme's heightMultiplier tall, using 1 when the
                // theme or value is missing. Example: 160 dp wide with multiplier 1.25 gives a 200
                // dp tall image.
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // The scope's change state is checked the same way as the padding in kind 27, so a
                // new scope forces the body to run.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.width(scope.maxWidth)
                    val maxWidth = scope.maxWidth
                    val theme = first as ProductCellTheme?
                    val multiplier = theme?.heightMultiplier ?: 1.0f
                    ImageComposables.themedImage(
                        modifier.height(maxWidth * multiplier), (second as ProductState).imageUrl, null, theme?.image, false,
                        false, null, null, false, false, null, null, composer, 4096, 0, 4084
                    )
                }
                return Unit
            }
            7 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7, the OTP verification content with 20 dp top and bottom padding; when
                    // the OtpTheme in first is null, nothing is drawn.
                    val theme = first as OtpTheme?
                    if (theme != null) {
                        val modifier = Interpolator2.applyPadding(Modifier.fillMaxSize(), Padding(0, 20, 0, 20))
                        val fragment = second as OtpFragment
                        // The OTP screen verifies and resends the code for the phone number the
                        // screen was opened with.
                        UiHelpers.invokeWith(composer) {
                            app.utils.AppUtils.OtpVerificationContent(
                                modifier, theme, fragment.viewModel(), fragment.otpUserInfo.phoneNumber, fragment.otpUserInfo
                            )
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8, the blog post back arrow: like kind 26 it tints a painted image with
                    // the navigation bar title's text color, here taken from the BlogTheme, and
                    // its click wraps the BlogPostFragment.
                    val modifier = UiUtils.noRippleClickable(Modifier.size(28.dp), BackClickHandler(second as BlogPostFragment, 1))
                    val painter = a_2.I(R.drawable.ic_arrow_back, composer, 6)
                    val theme = first as BlogTheme?
                    val textColor = theme?.navigationBar?.title?.textStyle?.textColor
                    val color = GraphicsUtils.color(UiUtils.parseColor(-16777216, textColor))
                    PainterImages.image(
                        painter, null, modifier, null, null, 0.0f,
                        TintColorFilter(
                            color, 5,
                            if (Build.VERSION.SDK_INT >= 29) BlendModeFilterHelper.create(color, 5)
                            else PorterDuffColorFilter(GraphicsUtils.toArgb(color), GraphicsUtils.toPorterDuffMode(5))
                        ),
                        composer, 56, 56
                    )
                }
                return Unit
            }
            9 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 9 wraps a content screen in the fragment's composition locals. The
                    // theme config, app config and resource provider are provided first, and the
                    // ContentLambda for the ContentScreen in second is composed inside them, so
                    // every read of those locals there gets this fragment's values.
                    val fragment = first as ContentFragment
                    val themeValue = LocalThemeConfig provides fragment.vennConfig().themeConfig()
                    val configValue = LocalVennConfig provides fragment.vennConfig()
                    RuntimeFunctions.provideLocals(
                        arrayOf(themeValue, configValue, LocalResourceProvider provides fragment.resourceProvider),
                        ComposableLambdas.c(1214079570, ContentLambda(8, second as ContentScreen, fragment), composer),
                        composer, 56
                    )
                }
                return Unit
            }
            10 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 10, a full-width blog title label: the theme's title text if set,
                    // otherwise the String in second.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val theme = first as BlogTheme?
                    val text = theme?.navigationBar?.title?.text ?: second as String
                    val title = theme?.navigationBar?.title
                    UiHelpers.LabelText(modifier, null, 0, 0, text, title, null, null, null, null, 0, null, false, composer, 262150, 0, 8142)
                }
                return Unit
            }
            11 -> {
                val scope = o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 11 lists the extra image indices for one product: 1 and 2 from three
                    // images up, and 3 and 4 from five images up; index 0 is never listed.
                    // Example: 4 images give tiles 1 and 2, 6 images give 1 to 4, and 2 images
                    // give an empty row.
                    val list = ArrayList<Int>()
                    val state = first as ProductState
                    if (state.imagesUrl.size >= 3) {
                        list.add(1)
                        list.add(2)
                    }
                    if (state.imagesUrl.size >= 5) {
                        list.add(3)
                        list.add(4)
                    }
                    for (imageIndex in list) {
                        // Each tile has weight 1 with fill, so the listed tiles split the row
                        // width equally.
                        val modifier = with(scope) { Modifier.weight(1.0f, true) }
                        SharedComponents.productTile(modifier, first, imageIndex, second as Function<*>, composer, 64)
                    }
                }
                return Unit
            }
            12 -> {
                val scope = o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 12, one equally weighted tile per product with image index 0; an empty
                    // list leaves the row empty.
                    for (state in first as List<*>) {
                        SharedComponents.productTile(
                            with(scope) { Modifier.weight(1.0f, true) }, state as ProductState, 0, second as Function<*>,
                            composer, 448
                        )
                    }
                }
                return Unit
            }
            13 -> {
                // Kind 13 returns the image width modifier for the recommendation module: o is the
                // Modifier to extend, first the ModuleConfig and second the
                // VProductRecommendations.
                val modifier = o as Modifier
                val composer = o1 as Composer
                composer.startReplaceableGroup(-888224162)
                val config = first as ModuleConfig
                val height = config.height
                var moduleHeight = 180
                val imageWidth: Float
                // Without a configured height the width is a fixed 180 dp, and no theme is read.
                if (height != null) {
                    val configHeight = config.height
                    if (configHeight != null) {
                        moduleHeight = configHeight
                    }
                    // The product cell theme is looked up by the grid style derived from the app
                    // config.
                    val theme = composer.consume(LocalThemeConfig)
                        .productCellGridTheme[composer.consume(LocalVennConfig).toProductGridStyles()]
                    val padding = (second as VProductRecommendations).padding
                    // The multiplier prefers heightMultiplier, then the image multiplier, then 1;
                    // the details height defaults to 120.
                    val multiplier = theme?.heightMultiplier ?: theme?.image?.multiplier ?: 1.0f
                    val detailsHeight = theme?.detailsViewHeight ?: 120.0f
                    // Image width that keeps the cell inside the module height
                    imageWidth = (moduleHeight.toFloat() - detailsHeight - padding - 30) / multiplier
                } else {
                    imageWidth = 180f
                }
                val result = modifier.width(imageWidth.dp)
                // The group opened at the start is closed before the modifier is returned, which
                // keeps the composer balanced.
                composer.endReplaceableGroup()
                return result
            }
            14 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Kind 14, a selling plan's name as a full-width label in the selector's
                    // dropdown style; a null name shows an empty label.
                    val name = (first as SellingPlan).name
                    UiHelpers.LabelText(
                        modifier, null, 0, 0, name ?: "", (second as SubscriptionSelectorTheme).dropdown, null, null, null,
                        null, 0, null, false, composer, 262150, 0, 8142
                    )
                }
                return Unit
            }
            15 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Kind 15, the brands title: the view model's title value, otherwise the text
                    // from the fallback call, which runs inside its own group.
                    val value = (first as BrandsViewModel).title.value as String?
                    composer.startReplaceableGroup(2007068466)
                    val text = value ?: q4.r.k0(composer, 2131951747)
                    composer.endReplaceableGroup()
                    val theme = second as BrandsTheme?
                    val title = theme?.navigationBar?.title ?: LabelTheme(
                        textAlignment = LabelAlignment.Center,
                        textStyle = TextStyle("bold", 16, "#000000")
                    )
                    UiHelpers.LabelText(modifier, null, 0, 0, text, title, null, null, null, null, 0, null, false, composer, 262150, 0, 8142)
                }
                return Unit
            }
            16 -> {
                // The indication drawn for the interaction source: foundation's public indication
                // modifier, which remembers the indication's instance itself (its modifier class is
                // private to the library).
                return Modifier.indication(second as InteractionSourceRef, first as IndicationFactory)
            }
            17 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 17, a full-width top-start column of corner tag images built from the
                    // CornerTag list in first.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeFunctions.setNodeValue(localMap, NodeSetters.setResolvedCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    composer.startReplaceableGroup(446381394)
                    (first as List<*>).take(2).forEachIndexed { index, item ->
                        var padding: Padding? = null
                        val tag = item as CornerTag
                        // A tag without an image config gets an empty URL and a height of 50 dp.
                        val url = tag.imageConfig?.url ?: ""
                        val tagHeight = tag.imageConfig?.height ?: 50
                        val tagModifier = Modifier.height(tagHeight.dp)
                        val theme = second as ProductCellTheme?
                        if (index != 0) {
                            if (index == 1 && theme != null) {
                                val cellTagStyle = theme.cellTagStyle
                                if (cellTagStyle != null) {
                                    padding = cellTagStyle.tag2Padding
                                }
                            }
                        } else if (theme != null) {
                            val cellTagStyle = theme.cellTagStyle
                            if (cellTagStyle != null) {
                                padding = cellTagStyle.tag1Padding
                            }
                        }
                        ImageComposables.RemoteImage(
                            Interpolator2.applyPadding(tagModifier, padding), url, null, false, null, false, null, null,
                            composer, 0, 252
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
                return Unit
            }
            18 -> {
                val composer = o1 as Composer
                // Kind 18 checks a different mask of the changed flags than the other kinds before
                // skipping.
                if (((o2 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The ItemsBuilder is remembered once, then cleared and refilled by the
                    // BuilderAction on every run, so items from the previous composition do not
                    // pile up before render.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ItemsBuilder()
                        composer.updateRememberedValue(remembered)
                    }
                    val builder = remembered as ItemsBuilder
                    builder.items.clear()
                    (first as BuilderAction).invoke(builder)
                    builder.render(second as ItemsRenderer, composer, 0)
                }
                return Unit
            }
            19 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 19, the settings back arrow: first must be a non-null SettingsTheme,
                    // and only its navigation bar may be missing, which leaves the tint color
                    // null.
                    val modifier = UiUtils.noRippleClickable(Modifier.size(28.dp), FragmentArgumentLambda(second as SettingsFragment, 0))
                    val painter = a_2.I(R.drawable.ic_arrow_back, composer, 0)
                    val navigationBar = (first as SettingsTheme).navigationBar
                    val textColor = navigationBar?.backButton?.textStyle?.textColor
                    IconComposables.icon(painter, null, modifier, GraphicsUtils.color(UiUtils.parseColor(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            20 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 20 picks the settings body by the style's ordinal. Ordinal 18 draws the
                    // markets screen with the markets theme chosen by the MarketsConfig screen
                    // configuration; any other ordinal draws the country settings screen filling
                    // the space.
                    val style = (first as ThemeStyle<*>).style
                    val ordinal = style.ordinal
                    val fragment = second as SettingsFragment
                    when (ordinal) {
                        18 -> {
                            composer.startReplaceableGroup(-2042884848)
                            val marketsConfigTheme = composer.consume(LocalThemeConfig).marketsConfigTheme
                            composer.startReplaceableGroup(1319577740)
                            val theme = marketsConfigTheme?.get(
                                composer.consume(LocalVennConfig).appConfig().screenConfigurations[ScreenConfigurations.MarketsConfig]
                            )
                            composer.endReplaceableGroup()
                            MarketsScreen.markets(theme, fragment.marketViewModel, composer, 72)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            composer.startReplaceableGroup(-2042366621)
                            VennComponents.settingsScreen(Modifier.fillMaxSize(), fragment.countryViewModel, composer, 70)
                            composer.endReplaceableGroup()
                        }
                    }
                }
                return Unit
            }
            // Kind 21 is not composable; it handles pointer input for a drag node.
            21 -> return handleDrag(o, o1, o2)
            22 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = second as MutableState<*>
                    // The product list fragment's own screen, as its onCreateView draws it.
                    @Suppress("UNCHECKED_CAST")
                    (productListScreen as androidx.compose.runtime.internal.ComposableLambda)(
                        first as ProductListFragment, state.value as SearchViewState, composer, 0,
                    )
                }
                return Unit
            }
            // Kinds 23 to 28 live in the private helpers above, and each receives the same three
            // arguments.
            23 -> return storePasswordTitle(o, o1, o2)
            24 -> return storePasswordForm(o, o1, o2)
            25 -> return basketAction(o, o1, o2)
            26 -> return webViewBackButton(o, o1, o2)
            27 -> return subscriptionContent(o, o1, o2)
            28 -> return clearButton(o, o1, o2)
            else -> {
                // Any kind not matched above is the shop title, drawn as a full-width label.
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    composer.startReplaceableGroup(201830824)
                    val state = first as ShopViewState
                    // With showCategoryTitle off, the label text is empty. With it on, the text is
                    // the category name, or the fallback call's text when no category is set, read
                    // inside its own group.
                    val name: String = if (state.showCategoryTitle) {
                        state.category?.name ?: q4.r.k0(composer, 2131953429)
                    } else {
                        ""
                    }
                    composer.endReplaceableGroup()
                    val theme = (second as ThemeStyle<*>).theme as ShopTheme?
                    val title = theme?.navigationBarTheme?.title ?: DefaultStyles.navigationTitle
                    UiHelpers.LabelText(modifier, null, 0, 0, name, title, null, null, null, null, 0, null, false, composer, 262150, 0, 8142)
                }
                return Unit
            }
        }
    }
}

/** The store gate's opening countdown, called with the composer by kind 24. */
private val storeOpeningCountdown: @Composable (LockViewState, StorePasswordTheme) -> Unit = { viewState, theme ->
    StoreOpeningCountdown(viewState, theme)
}

/** productlist.ProductListFragment's screen as its onCreateView draws it, called with the composer by kind 22. */
private val productListScreen: @Composable (ProductListFragment, SearchViewState) -> Unit = { fragment, state ->
    val viewModel = fragment.viewModel
    ProductListScreen(
        state,
        fragment.resourceProvider,
        fragment.buttonLinker,
        fragment.options,
        fragment.router,
        FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "toggleOrientation", "toggleOrientation()V", 0, 18),
        FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "getBasketTotalCount", "getBasketTotalCount()V", 0, 19),
        FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "changeProductGridSize", "changeProductGridSize()V", 0, 20),
    )
}
