package androidx.work

import android.graphics.Typeface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.window.DialogProperties
import app.dispatch2.DispatchLambda
import app.loyalty.ui.OneTimePurchaseOption
import app.loyalty.ui.SubscriptionOption
import app.product.SellingPlanOption
import app.product.state.ProductPageViewModel
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.SubscriptionLayout
import com.dorravex.model.vlayout.VSubscriptionSelector
import dagger.hilt.internal.Preconditions
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Stands in for a class that R8 merged into this name: here the members that Hilt's generated
 * fragment bases, the font provider and the orders screen's dialog call, each handing on to the
 * served library, a product cell's media column, handing on to the project's cell image, and the
 * product page's subscription selector ([r], its two layouts [j] and [n], its plan and quantity
 * drop-downs [s] and [t]); [x] is kotlinx.serialization's buildSerialDescriptor (the serializers'
 * lazy descriptors).
 */
object H_2 {

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun x(
        serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)

    /** Throws IllegalStateException with message unless state holds (Hilt's Preconditions.checkState). */
    @JvmStatic
    fun y(state: Boolean, message: String) {
        Preconditions.checkState(state, message)
    }

    /** The Compose font family of a platform typeface. */
    @JvmStatic
    fun e(typeface: Typeface): FontFamily = FontFamily(typeface)

    /**
     * Compose material's AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton,
     * title, text, shape, backgroundColor, contentColor, properties) in the composer form, drawn
     * by [alertDialog].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
        dismissButton: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?,
        backgroundColor: Long, contentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        alertDialog(
            onDismissRequest as () -> Unit, confirmButton as @Composable () -> Unit, modifier,
            dismissButton as (@Composable () -> Unit)?, title as (@Composable () -> Unit)?,
            text as (@Composable () -> Unit)?, shape, backgroundColor, contentColor, properties, composer, defaults,
        )
    }

    /**
     * A product cell's media column in the composer form (changed bits, modifier, screenOrigin,
     * state, theme, options, the wishlist, restock and basket callbacks, composer, inWishlist),
     * drawn by [productMediaColumn].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        changed: Int, modifier: Modifier, screenOrigin: CardPlacement?, state: ProductState, theme: ProductCellTheme?,
        options: ProductCellOptions, onAddToWishlistClicked: Function1<*, *>, onSubscribeToRestockNotification: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>, composer: Composer, inWishlist: Boolean,
    ) {
        productMediaColumn(
            modifier, screenOrigin as CardPlacement, state, theme, options, onAddToWishlistClicked as (ProductState) -> Unit,
            onSubscribeToRestockNotification as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
            composer, inWishlist,
        )
    }

    /**
     * The product page's VSubscriptionSelector module (app.product.cell.ContentLambda kind 24):
     * the selector's state (the quantity, 1 to start, and whether the default selection's plan
     * has been handed to [viewModel]) kept here for its layout, the one-time and subscription
     * options ([j]), or the subscription option alone for a product sold only by subscription
     * ([n]). No theme holds a SubscriptionSelectorTheme, so the selector is drawn in the default one.
     */
    @Composable
    @JvmStatic
    fun r(moduleConfig: ModuleConfig, productState: ProductState, variationState: ProductVariationState, viewModel: ProductPageViewModel) {
        val selector = moduleConfig.newAttributes as VSubscriptionSelector
        val theme = SubscriptionSelectorTheme()
        val stateHolder = remember { mutableStateOf(false) }
        val selectedState = remember { mutableIntStateOf(1) }
        if (productState.isSubscriptionOnly) {
            n(viewModel, productState, variationState, theme, selector, selectedState, stateHolder)
        } else {
            j(viewModel, productState, variationState, theme, selector, selectedState, stateHolder)
        }
    }

    /**
     * The selector's options in the layout's order: the one-time purchase (tapped: chosen, no
     * selling plan, app.dispatch2.DispatchLambda kind 23) and the subscription (tapped: chosen
     * with the variation's first plan), each in the theme's selected or unselected background.
     * The layout's default selection is handed to [viewModel] once ([stateHolder]).
     */
    @Composable
    @JvmStatic
    fun j(
        viewModel: ProductPageViewModel, productState: ProductState?, variationState: ProductVariationState?,
        theme: SubscriptionSelectorTheme, selector: VSubscriptionSelector, selectedState: MutableIntState,
        stateHolder: MutableState<Boolean>,
    ) {
        val variation = variationState ?: return
        val selection = remember { p0.Y_2(mutableStateOf(selector.selections)) }
        if (!stateHolder.value) {
            stateHolder.value = true
            if (selection.value == Selections.SUBSCRIPTION) viewModel.setSellingPlan(variation.sellingPlans.firstOrNull())
        }
        val quantity = p0.c0_2(selectedState)
        Column(Modifier.fillMaxWidth()) {
            selector.layout.forEach { option ->
                when (option) {
                    SubscriptionLayout.OneTime -> productState?.let {
                        val background = if (selection.value == Selections.ONETIME) theme.selectedOption else theme.unselectedOption
                        Box(Modifier.clickable(onClick = DispatchLambda(23, selection, viewModel) as () -> Unit)) {
                            OneTimePurchaseOption(background, selection, theme, variation, viewModel, it, selector, quantity)
                        }
                    }
                    else -> subscriptionOption(viewModel, productState, variation, theme, selector, selection, quantity)
                }
            }
        }
    }

    /** The subscription option alone, chosen, for a product sold only by subscription (as [j] draws it). */
    @Composable
    @JvmStatic
    fun n(
        viewModel: ProductPageViewModel, productState: ProductState?, variationState: ProductVariationState?,
        theme: SubscriptionSelectorTheme, selector: VSubscriptionSelector, selectedState: MutableIntState,
        stateHolder: MutableState<Boolean>,
    ) {
        val variation = variationState ?: return
        val selection = remember { p0.Y_2(mutableStateOf(Selections.SUBSCRIPTION)) }
        if (!stateHolder.value) {
            stateHolder.value = true
            viewModel.setSellingPlan(variation.sellingPlans.firstOrNull())
        }
        subscriptionOption(viewModel, productState, variation, theme, selector, selection, p0.c0_2(selectedState))
    }

    @Composable
    private fun subscriptionOption(
        viewModel: ProductPageViewModel, productState: ProductState?, variation: ProductVariationState,
        theme: SubscriptionSelectorTheme, selector: VSubscriptionSelector, selection: MutableState<Selections>, quantity: p0.V_2,
    ) {
        val background = if (selection.value == Selections.SUBSCRIPTION) theme.selectedOption else theme.unselectedOption
        val onClick = {
            // Already chosen, the plan picked in the drop-down stays.
            if (selection.value != Selections.SUBSCRIPTION) {
                selection.value = Selections.SUBSCRIPTION
                viewModel.setSellingPlan(variation.sellingPlans.firstOrNull())
            }
        }
        Box(Modifier.clickable(onClick = onClick)) {
            SubscriptionOption(background, theme, selection, variation, viewModel, selector, productState, quantity)
        }
    }

    /**
     * The subscription's frequency drop-down (app.product.cell.ContentLambda kind 23): the chosen
     * plan's name (else the first plan's) in [labelTheme] (else the theme's dropdown style);
     * tapped, the variation's plans (app.product.SellingPlanOption), the one tapped handed to
     * [viewModel] as the selling plan.
     */
    @Composable
    @JvmStatic
    fun s(variationState: ProductVariationState, theme: SubscriptionSelectorTheme, labelTheme: LabelTheme?, viewModel: ProductPageViewModel?) {
        val expanded = remember { mutableStateOf(false) }
        val shown = variationState.selectedSellingPlan ?: variationState.sellingPlans.firstOrNull()
        Box {
            UiHelpers.LabelText(shown?.name.orEmpty(), labelTheme ?: theme.dropdown, Modifier.fillMaxWidth(), { expanded.value = true })
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                variationState.sellingPlans.forEach { plan ->
                    DropdownMenuItem(onClick = {
                        viewModel?.setSellingPlan(plan)
                        expanded.value = false
                    }) {
                        SellingPlanOption(plan, theme)
                    }
                }
            }
        }
    }

    /**
     * The quantity drop-down (app.ui.ComposeLambda kind 7): [quantity] in [labelTheme] (else the
     * theme's quantity style); tapped, 1 to the variation's stock (as app.home.AddressFormLambda
     * kind 1 lists them), the one tapped set in [quantity]. [option] is what ComposeLambda names
     * app.subscription.SubscriptionOption, a class nowhere; every caller in the build passes null.
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun t(
        productState: ProductState, variationState: ProductVariationState, theme: SubscriptionSelectorTheme, quantity: p0.V_2,
        labelTheme: LabelTheme?, option: Any?,
    ) {
        val expanded = remember { mutableStateOf(false) }
        Box {
            UiHelpers.LabelText(quantity.g().toString(), labelTheme ?: theme.quantityDropdown, Modifier.fillMaxWidth(), { expanded.value = true })
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                (1..variationState.maxQuantity).forEach { count ->
                    DropdownMenuItem(onClick = {
                        quantity.i(count)
                        expanded.value = false
                    }) {
                        UiHelpers.LabelText(count.toString(), theme.labels)
                    }
                }
            }
        }
    }
}
