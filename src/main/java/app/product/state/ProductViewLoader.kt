/*
 * Loads a product into the product page view model by writing to vm.mutableState through
 * successive update calls and launching background jobs on viewModelScope. A null product only
 * ends loading. An outfit-tagged product starts two jobs that share one result holder and then
 * returns early. Any other product is mapped to a product state, its visible modules are
 * published, then the sticky CTA state and data are set and loading ends. After that, option
 * selector items may be added, the loaders are started without being awaited, and the view is
 * recorded in recently viewed and analytics.
 */
package app.product.state

import androidx.lifecycle.viewModelScope
import app.analytics.logProductViewItem
import app.analytics.logProductViewed
import app.gallery.addRecentlyViewed
import app.shared.ui.AppHelpers.hasOutfitTag
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs entirely in the caller's coroutine up to the launches. Every launched job uses
 * vm.viewModelScope rather than this receiver scope, so this function returns without waiting for
 * any of them.
 */
internal suspend fun CoroutineScope.loadProductView(
    product: Product?,
    vm: ProductPageViewModel
) {
    // With no product, only isLoading is reset to false. Modules, data, recently viewed and
    // analytics are left untouched.
    if (product == null) {
        // The when has only an else branch, so the copy is always made.
        vm.mutableState.update { current ->
            when {
                else -> current.copy(isLoading = false)
            }
        }
        // Returning here skips recently viewed and both analytics calls.
        return
    }

    // The outfit path never computes modules or sets isLoading to false itself. It also skips the
    // wishlist lookup and the recently viewed and analytics calls at the end.
    if (hasOutfitTag(product, vm.vennConfig)) {
        // One ObjectRef instance, starting with a null product and two empty lists, is passed as
        // resultRef to both jobs below, so both refer to the same holder.
        val state = Ref.ObjectRef<OutfitPickerState>()
        state.element = OutfitPickerState(
            product = null,
            outfitProducts = emptyList(),
            moreOutfits = emptyList()
        )

        // The two launches run independently on viewModelScope, and nothing orders one before the
        // other.
        vm.viewModelScope.launch {
            BuildVariationProducts(
                viewModel = vm,
                product = product, resultRef = state
            ).run()
        }

        // Receives the same product and the same state holder as the job above.
        vm.viewModelScope.launch {
            RefreshOutfitProducts(
                viewModel = vm,
                product = product, resultRef = state
            ).run()
        }
        // Returning here leaves the normal-path state updates and loaders unrun for outfit
        // products.
        return
    }

   // The wishlist flag is read once and fixed into productState, so a wishlist change after this
   // point is not reflected in this value.
   val isInWishlist = vm.wishlistRepository.containsProduct(product.id)
    // productState, not the raw product, feeds the module filtering, the option selector and every
    // loader launched below.
    val productState = vm.productStateMapper.createProductState(
        product = product,
        isWishlisted = isInWishlist
    )
    // slist is the full configured module list for the product page, before any visibility
    // filtering.
    val slist = vm.vennConfig.infoConfig.productPage
    // Declared as var so the single variation selector can be removed from it below.
    var moduleConfigs : List<ModuleConfig> = vm.pageService.filterVisibleModules(
        slist, productState, null
    )

    // Hide the single variation selector unless it is set to always show or the product needs it.
    val vSingleVariationIndex = moduleConfigs.find { it.moduleType == ModuleType.VSingleVariationSelector }

    // The conditions are checked in order, so the cast to VSingleVariationSelector only runs when
    // the module exists and shouldShowSingleVariation() is false. Example: the module is present,
    // shouldShowSingleVariation() is false and alwaysShow is false, so the module is removed. If
    // alwaysShow is true, it stays.
    if (vSingleVariationIndex != null && !productState.shouldShowSingleVariation() && !(vSingleVariationIndex.newAttributes as VSingleVariationSelector).alwaysShow) {
        // moduleConfigs is a read-only List, so a mutable copy is made and then assigned back.
        val mutableList = moduleConfigs.toMutableList()
        // remove drops the first element equal to the found module, which is the first match that
        // find returned.
        mutableList.remove(vSingleVariationIndex)
        moduleConfigs = mutableList
    }
    // Modules are published in their own update while isLoading is still unchanged, so a collector
    // can see the new modules before loading ends in the next update.
    vm.mutableState.update { state ->
        state.copy(
            modules = moduleConfigs
        )
    }

    // Capture the initial state before any async updates
    val initialVariations = productState.variations
    // MutableStateFlow.update may run this lambda more than once if the state changes
    // concurrently. Each run rebuilds the CTA state from the vm config and the current state.
    vm.mutableState.update { state ->
        when {
            else -> {
                // May be null. In that case specificStickyCTATheme is also null and only the
                // stickyProductCTAs flag chooses the branch.
                val productPageTheme =
                    vm.vennConfig.theme2.productPageTheme

                // Get StickyCTATheme from theme configuration if available
                val specificStickyCTATheme =
                    productPageTheme?.stickyCta

                // Only override with theme-specific configuration if it exists
                val hasSpecificConfiguration =
                    specificStickyCTATheme?.addToBasket != null ||
                            specificStickyCTATheme?.buyNow != null ||
                            specificStickyCTATheme?.addToWishlist != null ||
                            specificStickyCTATheme?.comingSoon != null ||
                            specificStickyCTATheme?.notifyMe != null

                // A themed sticky CTA is used only when one of the five button themes is set.
                // quantityPicker, wishlist, share or notificationOptions alone do not count, so
                // the stickyProductCTAs flag decides. In data, productState is replaced,
                // optionSelectorItems is kept, and the two positional nulls clear those fields.
                // The loaded product ends the loading state.
                state.copy(
                    isLoading = false,
                    stickyCTAState = if (hasSpecificConfiguration) {
                        // buyNow is passed as buyOutfitTheme. addToWishlist is a nullable value
                        // whose null becomes false.
                        StickyButtonState(
                            buyOutfitTheme = specificStickyCTATheme?.buyNow,
                            addToBasketTheme = specificStickyCTATheme?.addToBasket,
                            comingSoonTheme = specificStickyCTATheme?.comingSoon,
                            notifyMeTheme = specificStickyCTATheme?.notifyMe,
                            shouldShowAddToWishlist = specificStickyCTATheme?.addToWishlist
                                ?: false,
                            quantityPicker = specificStickyCTATheme?.quantityPicker,
                            wishlist = specificStickyCTATheme?.wishlist,
                            share = specificStickyCTATheme?.share,
                            notificationOptions = specificStickyCTATheme?.notificationOptions
                        )
                    } else {
                        // No StickyCTATheme field found in theme configuration - check if this theme uses StickyCTA
                        val usesStickyCTA =
                            vm.vennConfig.infoConfig.stickyProductCTAs

                        // Reached when productPageTheme is null, or when its stickyCta sets none
                        // of the five button themes. In the second case, quantityPicker, wishlist,
                        // share and notificationOptions can still be non-null and are carried into
                        // the state below.
                        if (usesStickyCTA) {
                            // Only the buy and add-to-basket labels are built here. comingSoon and
                            // notifyMe stay null, and the wishlist button stays hidden.
                            StickyButtonState(
                                buyOutfitTheme = if (productPageTheme != null) {
                                    // Built from the flat buyNowButton fields. Padding is all zero
                                    // and text is centered. A missing number becomes 0, a missing
                                    // font becomes "regular", a missing capitalise flag becomes
                                    // false, and a missing color becomes the fixed fallback color
                                    // string.
                                    LabelTheme(
                                        textAlignment = LabelAlignment.Center,
                                        padding = Padding(
                                            top = 0,
                                            bottom = 0,
                                            left = 0,
                                            right = 0
                                        ),
                                        borderStyle = BorderStyle(
                                            cornerRadius = (productPageTheme.buyNowButtonCornerRadius
                                                ?: 0),
                                            width = (productPageTheme.buyNowButtonBorderWidth
                                                ?: 0),
                                            color = productPageTheme.buyNowButtonBorderColor?.color
                                                ?: "#00FFFFFF"
                                        ),
                                        backgroundColor = productPageTheme.buyNowButtonColor?.color
                                            ?: "#00FFFFFF",
                                        textStyle = TextStyle(
                                            fontStyle = productPageTheme.buyNowButtonFontType
                                                ?: "regular",
                                            fontSize = (productPageTheme.buyNowButtonFontSize ?: 0),
                                            textColor = productPageTheme.buyNowButtonTitleColor?.color
                                                ?: "#00FFFFFF",
                                            capitalise = (productPageTheme.buyNowButtonCapitalized
                                                ?: false),
                                            null,
                                            1.0f,
                                            null,
                                            null
                                        )
                                    )
                                } else null,
                                addToBasketTheme = if (productPageTheme != null) {
                                    // Same construction as the buy label, read from the
                                    // addToBasketButton fields with the same defaults.
                                    LabelTheme(
                                        textAlignment = LabelAlignment.Center,
                                        padding = Padding(
                                            top = 0,
                                            bottom = 0,
                                            left = 0,
                                            right = 0
                                        ),
                                        borderStyle = BorderStyle(
                                            cornerRadius = (productPageTheme.addToBasketButtonCornerRadius
                                                ?: 0),
                                            width = (productPageTheme.addToBasketButtonBorderWidth
                                                ?: 0),
                                            color = productPageTheme.addToBasketButtonBorderColor?.color
                                                ?: "#00FFFFFF"
                                        ),
                                        backgroundColor = productPageTheme.addToBasketButtonColor?.color
                                            ?: "#00FFFFFF",
                                        textStyle = TextStyle(
                                            fontStyle = productPageTheme.addToBasketButtonFontType
                                                ?: "regular",
                                            fontSize = (productPageTheme.addToBasketButtonFontSize ?: 0),
                                            textColor = productPageTheme.addToBasketButtonTitleColor?.color
                                                ?: "#00FFFFFF",
                                            capitalise = (productPageTheme.addToBasketButtonCapitalized
                                                ?: false),
                                            null,
                                            1.0f,
                                            null,
                                            null
                                        )
                                    )
                                } else null,
                                comingSoonTheme = null,
                                notifyMeTheme = null,
                                shouldShowAddToWishlist = false,
                                quantityPicker = specificStickyCTATheme?.quantityPicker,
                                wishlist = specificStickyCTATheme?.wishlist,
                                share = specificStickyCTATheme?.share,
                                notificationOptions = specificStickyCTATheme?.notificationOptions
                            )
                        } else {
                            // This theme doesn't use StickyCTA
                            StickyButtonState(
                                buyOutfitTheme = null,
                                addToBasketTheme = null, // No add to basket for themes without StickyCTA
                                comingSoonTheme = null,
                                notifyMeTheme = null,
                                shouldShowAddToWishlist = false,
                                quantityPicker = null,
                                wishlist = null,
                                share = null,
                                notificationOptions = null
                            )
                        }
                    },
                    data = state.data.copy(
                        state.data.component1(),
                        state.data.component2(),
                        state.data.component3(),
                        state.data.component4(),
                        state.data.component5(),
                        state.data.component6(),
                        productState = productState,
                        null,
                        optionsSelector = state.data.optionsSelector,
                        null
                    )
                )
            }
        }
    }

    // Checks the unfiltered productPage list, so the items are built even if filterVisibleModules
    // removed the options selector.
    val isOptionSelector =
        vm.vennConfig.infoConfig.productPage.any { it.moduleType == ModuleType.VOptionsSelector }
    if (isOptionSelector) {
        // Passes the variations captured before the state updates above.
        val items = vm.pageService.buildOptionSelectorItems(productState, variations = initialVariations)
        // A null or empty result keeps whatever optionsSelector the state already had.
        if (!items.isNullOrEmpty())  {
            // Runs after the data copy, which kept the previous optionsSelector, so a non-empty
            // result replaces it.
            vm.mutableState.update { currentState ->
                currentState.copy(
                    data = currentState.data.copy(
                        optionsSelector = items
                    )
                )
            }
        }
    }

    // hasBundleProducts is nullable, and a null value is treated like false.
    if (productState.hasBundleProducts == true) {
        // Launched without a dispatcher argument, so it uses viewModelScope's default Main
        // dispatcher, unlike the loaders below. productState.id is passed as the categoryId.
        vm.viewModelScope.launch {
            LoadProductsSafely(viewModel = vm, categoryId = productState.id).run()
        }
    }
    // The following eight loaders each run in their own job on Dispatchers.Default. They start
    // concurrently with no ordering between them, and none is awaited here.
    vm.viewModelScope.launch(Dispatchers.Default) {
        productLoader(vm = vm, product = productState)
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        ProductFetchJob(viewModel = vm, product = productState)()
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        refreshPages(viewModel = vm)
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        productStateUpdate2(viewModel = vm, productState = productState)
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        loadData(viewModel = vm)
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        customImageGridLoad(viewModel = vm)
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        productUrlLoad(
            viewModel = vm,
            productState = productState
        )
    }
    vm.viewModelScope.launch(Dispatchers.Default) {
        configFlowCollect(viewModel = vm)
    }
    // Called synchronously after the launches, so it may run before any launched loader has done
    // its work.
    vm.updateStickyCta(false, false)
    // Recently viewed and both analytics calls use the raw product rather than productState, and
    // run only on this non-outfit path.
    vm.recentlyViewedRepository.addRecentlyViewed(product.id)
    vm.analyticsRepository.logProductViewItem(product, vm.currencyHandler)
    // The currency code is read at call time, so it reflects the selection when the product is
    // loaded.
    vm.analyticsRepository.logProductViewed(
        product = product,
        currencyHandler = vm.currencyHandler,
        currencyCode = vm.currencySelectedService.getSelectedCurrencyCode(),
    )
}
