/*
 * Routes each two-argument call to one of many behaviours on a bound receiver, chosen by the
 * integer kind fixed at construction. Many kinds send a product and quantity to a view model, or
 * send a string and payload to an action handler, or send a source and payload to an event
 * dispatcher. Two kinds apply an option choice to product page state held in a mutable flow. They
 * record the choice, resolve the matching variation once every option is chosen, and recompute
 * stock flags for the values of the other options. One kind computes the nearest item index in
 * each lane of a staggered grid.
 */
package app.dispatch2

import androidx.compose.ui.focus.FocusDirection
import I0.d_2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import android.view.View

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

import kotlin.jvm.internal.o_2

import kotlinx.coroutines.flow.update

import app.actions.ActionHandler
import app.actions.ActionPayload
import app.basket2.BasketViewModel
import app.category.CategoryViewModel
import app.checkout.CheckoutViewModel
import app.events.EventDispatcher
import app.events.EventPayload
import app.events.EventSource
import app.items.ItemList
import app.occasions.RecommendationsViewModel
import app.plp.search.SearchViewModel
import app.productdetail.ProductDetailViewModel
import app.category.ProductListViewModel
import app.product.state.ProductPageViewModel
import app.page.PageViewModel

// Bound two-argument function reference; [kind] selects which target is invoked on the bound receiver.
class ProductActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : o_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * The receiver and both arguments are cast per kind, so a receiver or argument that does not
     * fit the kind throws ClassCastException. Quantities and indices may arrive as any Number and
     * are truncated with toInt. The result is a Boolean for kind 0, an IntArray for kind 10 and
     * the value of d for kind 12. Every other kind returns Unit. A kind outside 0 to 25 falls to
     * the else branch, which behaves like kind 25.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val items = p1 as ItemList
            val index = (p2 as Number).toInt()
            val selectionState = receiver as ItemSelectionState
            // An index counts as selectable only when the list does not disable it and the item at
            // that index is enabled. The flag is stored on the receiver and also returned.
            val selectable = !items.isDisabled(index) && items.itemAt(index).isEnabled()
            selectionState.isSelectable = selectable
            selectable
        }
        1 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            val viewModel = receiver as RecommendationsViewModel
            // The quantity is sent only when the basket quantity is Known and carries a variation
            // id. For example, a Known state whose variationId is null makes the call do nothing
            // except return Unit.
            val known = product.basketQuantity as? ProductQuantityState.Known
            if (known != null) {
                val variationId = known.variationId
                if (variationId != null) {
                    val id = product.id
                    val note = product.note
                    // The basket quantity is cast again here. It yields the same sellingPlanId as
                    // known, which may be null.
                    val sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    viewModel.basketRepository.updateQuantity(id, variationId, quantity, note, sellingPlanId)
                }
            }
            Unit
        }
        2 -> {
            val optionName = p1 as String
            val optionValue = p2 as String
            val viewModel = receiver as ProductPageViewModel
            val pageContent = viewModel.state
            val productState = pageContent.value.data.productState
            // Options of each variation paired with its stock flag
            val variationStock = productState?.variations?.map { Pair(it.options, it.isInStock) }
            val mutablePageContent = viewModel.mutableState
            // The chosen value is stored under its option name, and it replaces any earlier choice
            // for that option. copy keeps every other field of the page content unchanged.
            mutablePageContent.update { content ->
                val userInputData = content.userInputData
                val selected = content.userInputData.selectedOptionsSelector.toMutableMap()
                selected[optionName] = optionValue
                content.copy(userInputData = userInputData.copy(selectedOptionsSelector = selected))
            }
            val optionsSelector = pageContent.value.data.optionsSelector
            val selectedOptionsSelector = pageContent.value.userInputData.selectedOptionsSelector
            if (productState != null) {
                val options = productState.options
                // A variation is resolved only when the number of chosen options equals the number
                // of options the product has. For example, with Size and Colour defined and only
                // Size chosen, the sizes are 1 and 2, so selectedVariation is left untouched.
                // Matching needs exact equality of the name-to-value maps. When no variation
                // matches, selectedVariation becomes null.
                if (options != null && options.size == selectedOptionsSelector.size) {
                    val variation = productState.variations.firstOrNull { candidate ->
                        candidate.options.associate { it.name to it.value } == selectedOptionsSelector
                    }
                    mutablePageContent.update { content ->
                        content.copy(userInputData = content.userInputData.copy(selectedVariation = variation))
                    }
                }
            }
            // Stock is recomputed only for the selectors of options other than the one just
            // changed. The values of the changed option keep their current flags.
            val otherItems = optionsSelector.filter { it.optionName != optionName }
            val itemsToUpdate = pageContent.value.data.optionsSelector.filter { item ->
                otherItems.map { it.optionName }.contains(item.optionName)
            }
            val updatedSelector = pageContent.value.data.optionsSelector.map { item ->
                if (itemsToUpdate.contains(item)) {
                    item.copy(optionValues = item.optionValues.map { value ->
                        val otherSelections = selectedOptionsSelector.filterKeys { it != item.optionName }
                        // A value counts as available through the first variation whose option
                        // values contain that value and every other selected value. The comparison
                        // uses values only, not option names. For example, candidate M with Red
                        // chosen elsewhere matches a variation holding [M, Red], and the value
                        // takes that variation's isInStock. The first match wins, even when a
                        // later match is in stock.
                        val match = variationStock?.firstOrNull { (options, _) ->
                            options.map { it.value }.containsAll(listOf(value.valueName) + otherSelections.values)
                        }
                        // When no variation matches, or productState is null so that
                        // variationStock is null, the value is marked out of stock.
                        value.copy(isInStock = if (match != null) match.second else false)
                    })
                } else {
                    item
                }
            }
            mutablePageContent.update { content ->
                content.copy(data = content.data.copy(optionsSelector = updatedSelector))
            }
            Unit
        }
        3 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as ProductDetailViewModel).setQuantity(quantity)
            Unit
        }
        4 -> {
            val optionName = p1 as String
            val optionValue = p2 as String
            // The page's view model (PageViewModel.setMultipleOption, as page.ProductPageContentLambda names it).
            val viewModel = receiver as PageViewModel
            // Kind 4 repeats the flow of kind 2 against pageContentView and displayData. It reads
            // and updates through the same property.
            val uiState = viewModel.pageContentView
            val productState = uiState.value.displayData.productState
            // Options of each variation paired with its stock flag
            val variationStock = productState?.variations?.map { Pair(it.options, it.isInStock) }
            val mutableUiState = viewModel.pageContentView
            mutableUiState.update { state ->
                val userInputData = state.userInputData
                val selected = userInputData.selectedOptionsSelector.toMutableMap()
                selected[optionName] = optionValue
                state.copy(userInputData = userInputData.copy(selectedOptionsSelector = selected))
            }
            val optionsSelector = uiState.value.displayData.optionsSelector
            val selectedOptionsSelector = uiState.value.userInputData.selectedOptionsSelector
            if (productState != null) {
                val options = productState.options
                // The same completeness rule as kind 2 applies. The variation is resolved only
                // once the number of chosen options equals the number of product options, using
                // exact map equality.
                if (options != null && options.size == selectedOptionsSelector.size) {
                    val variation = productState.variations.firstOrNull { candidate ->
                        candidate.options.associate { it.name to it.value } == selectedOptionsSelector
                    }
                    mutableUiState.update { state ->
                        state.copy(userInputData = state.userInputData.copy(selectedVariation = variation))
                    }
                }
            }
            val otherItems = optionsSelector.filter { it.optionName != optionName }
            val otherNames = otherItems.map { it.optionName }
            val itemsToUpdate = uiState.value.displayData.optionsSelector.filter { otherNames.contains(it.optionName) }
            val updatedSelector = uiState.value.displayData.optionsSelector.map { item ->
                if (itemsToUpdate.contains(item)) {
                    // candidateSelection is built once for each option item. It holds the other
                    // chosen options, and its key for this option is overwritten with each value
                    // in turn, so every value is tested alongside the current choices.
                    val otherSelections = selectedOptionsSelector.filterKeys { it != item.optionName }
                    val candidateSelection = otherSelections.toMutableMap()
                    item.copy(optionValues = item.optionValues.map { value ->
                        candidateSelection[item.optionName] = value.valueName
                        // A variation matches when every candidate selection agrees with its options
                        val match = variationStock?.firstOrNull { (options, _) ->
                            val variationOptions = options.associate { it.name to it.value }
                            // Variation options that the candidate does not select are ignored. For
                            // example, variation {Size: M, Colour: Red} against candidate {Colour:
                            // Red, Size: M} matches, and the value takes that variation's
                            // isInStock.
                            candidateSelection.keys.all { key ->
                                variationOptions.containsKey(key) && variationOptions[key] == candidateSelection[key]
                            }
                        }
                        // A value with no matching variation, or one checked when variation data
                        // is absent, becomes out of stock.
                        value.copy(isInStock = if (match != null) match.second else false)
                    })
                } else {
                    item
                }
            }
            mutableUiState.update { state ->
                state.copy(displayData = state.displayData.copy(optionsSelector = updatedSelector))
            }
            Unit
        }
        5 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as ProductListViewModel).onQuantityChanged(product, quantity)
            Unit
        }
        6 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as ProductListViewModel).onQuantityChanged(product, quantity)
            Unit
        }
        7 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as ProductDetailViewModel).setQuantity(quantity)
            Unit
        }
        8 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as ProductDetailViewModel).setQuantity(quantity)
            Unit
        }
        9 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            val viewModel = receiver as SearchViewModel
            val known = product.basketQuantity as? ProductQuantityState.Known
            if (known != null) {
                val variationId = known.variationId
                if (variationId != null) {
                    val id = product.id
                    val note = product.note
                    val sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    // Kind 9 applies the same Known and variationId rule as kind 1, but sends the
                    // update through the search view model's appViewModel instead of a basket
                    // repository.
                    viewModel.appViewModel.updateQuantity(id, variationId, quantity, note, sellingPlanId)
                }
            }
            Unit
        }
        // The lane and span types are internal to foundation (every error hidden here says so).
        10 -> @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") run {
            var itemIndex = (p1 as Number).toInt()
            val laneCount = (p2 as Number).toInt()
            val gridState = receiver as LazyStaggeredGridState
            // The result has one entry for each lane. Each entry holds the item index nearest to
            // itemIndex in that lane, and -1 means no earlier item exists in that lane.
            val indices = IntArray(laneCount)
            // LazyStaggeredGridState.fillNearestIndices (private there), over the state's internal
            // layout info (span provider) and lane info.
            if ((gridState.layoutInfo as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult).spanProvider.isFullSpan(itemIndex)) {
                // A full-span item occupies every lane, so every entry is the item's own index.
                // Lane info is not consulted.
                indices.fill(itemIndex)
                return@run indices
            }
            val laneInfo = gridState.laneInfo
            // Lane info is grown to cover indices up to itemIndex plus laneCount before any lane
            // is read or scanned.
            laneInfo.ensureValidIndex(itemIndex + laneCount)
            val previousLane = laneInfo.getLane(itemIndex)
            // Lane values -1 and -2 are treated as having no recorded lane, and the walk starts at
            // lane 0. Any other negative lane throws. A recorded lane is capped at laneCount.
            var lane = if (previousLane != -2 && previousLane != -1) {
                if (previousLane < 0) {
                    throw IllegalArgumentException("Expected positive lane number, got $previousLane instead.")
                }
                Math.min(previousLane, laneCount)
            } else {
                0
            }
            var current = itemIndex
            // The lanes below the item's lane are walked downward. Each search for a previous item
            // starts from the index found for the lane above. Once a search returns -1, that lane
            // and every lower lane are set to -1. For example, an item in lane 2 with no earlier
            // item in lane 1 gives -1 for lanes 1 and 0.
            for (i in lane - 1 downTo 0) {
                current = laneInfo.findPreviousItemIndex(current, i)
                indices[i] = current
                if (current == -1) {
                    indices.fill(-1, toIndex = i)
                    break
                }
            }
            indices[lane] = itemIndex
            // For each lane after the item's lane, the scan goes forward. itemIndex carries over
            // between lanes, so each lane's scan starts just past the previous lane's hit. For
            // example, with 3 lanes and item 5 in lane 0, lane 1 scans from 6, and lane 2 scans
            // from one past lane 1's hit.
            while (++lane < laneCount) {
                itemIndex++
                val end = laneInfo.upperBound()
                while (true) {
                    // The scan stops at the first index assigned to this lane. If it reaches the
                    // lane info's upper bound, that bound is stored instead.
                    if (itemIndex < end) {
                        if (!laneInfo.assignedToLane(itemIndex, lane)) {
                            itemIndex++
                            continue
                        }
                    } else {
                        itemIndex = laneInfo.upperBound()
                    }
                    indices[lane] = itemIndex
                    break
                }
            }
            indices
        }
        11 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            val viewModel = receiver as CategoryViewModel
            val known = product.basketQuantity as? ProductQuantityState.Known
            if (known != null) {
                val variationId = known.variationId
                if (variationId != null) {
                    val id = product.id
                    val note = product.note
                    val sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    // Kind 11 applies the Known and variationId rule on the category view model's
                    // appViewModel.
                    viewModel.appViewModel.updateQuantity(id, variationId, quantity, note, sellingPlanId)
                }
            }
            Unit
        }
        // The result of d is returned as this invocation's value.
        // AndroidComposeView is internal and its onRequestFocusForOwner private: its stand-in.
        12 -> AndroidComposeViewStand.d(receiver as View, p1 as FocusDirection?, p2 as d_2?)
        // Kind 13 applies the same rule through the checkout view model's appViewModel.
        13 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            val viewModel = receiver as CheckoutViewModel
            val known = product.basketQuantity as? ProductQuantityState.Known
            if (known != null) {
                val variationId = known.variationId
                if (variationId != null) {
                    val id = product.id
                    val note = product.note
                    val sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    viewModel.appViewModel.updateQuantity(id, variationId, quantity, note, sellingPlanId)
                }
            }
            Unit
        }
        14 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        15 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        16 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        17 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        18 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        19 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        20 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        21 -> {
            (receiver as ActionHandler).handle(p1 as String, p2 as ActionPayload)
            Unit
        }
        22 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as BasketViewModel).onQuantityChanged(product, quantity)
            Unit
        }
        23 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as BasketViewModel).onQuantityChanged(product, quantity)
            Unit
        }
        24 -> {
            val product = p1 as ProductState
            val quantity = (p2 as Number).toInt()
            (receiver as BasketViewModel).onQuantityChanged(product, quantity)
            Unit
        }
        25 -> {
            (receiver as EventDispatcher).dispatch(p1 as EventSource, p2 as EventPayload)
            Unit
        }
        else -> {
            (receiver as EventDispatcher).dispatch(p1 as EventSource, p2 as EventPayload)
            Unit
        }
    }
}
