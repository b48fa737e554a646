/*
 * Turns a category menu result plus the favourite brands into brands view state, alongside small
 * helpers for hints, product states and paged products. Every state change goes through
 * updateState, whose compare-and-set retry keeps concurrent writers from losing updates.
 * applyCategoryMenu writes the raw lists first, then the display groups, then clears the loading
 * flag.
 */
package app.brands

import com.dorravex.model.shared.product.ProductState
import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import app.filter2.ProductFilterOptions
import app.network.result.ApiResult
import app.network.result.Success
import app.pool.MultiComparator
import app.product.paging.CategoryKey2
import app.product.paging.FilterOptionPages
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.product.Product
import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope

/**
 * The transform can run more than once if another writer changes the value between the read and
 * the set, so it must have no side effects.
 */
internal fun BrandsViewModel.updateState(transform: (BrandsViewState) -> BrandsViewState) {
    var oldValue: BrandsViewState
    do {
        oldValue = stateFlow.value
    } while (!stateFlow.compareAndSet(oldValue, transform(oldValue)))
}


internal fun BrandsViewModel.applyCategoryMenu(
    result: ApiResult<CategoryMenu?>,
    allBrands: List<BrandItem>
) {
    // Any non-success result only clears the loading flag and keeps the lists shown before.
    val success = result as? Success<CategoryMenu?> ?: run {
        updateState { it.copy(isLoading = false) }
        return
    }
    // A successful result without a menu only clears the loading flag
    val categoryMenu = success.data ?: run {
        updateState { it.copy(isLoading = false) }
        return
    }

    val parentsList = categoryMenu.parents
    val childrenList = categoryMenu.children
    val subChildrenList = categoryMenu.subChildren

    val isTabsEnabled = (vennConfig as InfoConfigRepository).getInfoConfig().brandParentTabs

    updateState {
        it.copy(
            parents = parentsList,
            children = childrenList,
            subChildren = subChildrenList,
            favorites = allBrands,
        )
    }

    // With tabs, each parent gets one group holding only its direct children, and the parents and
    // sub-children are left out. For example, C1 and C3 under P1 and C2 under P2 give [[C1, C3],
    // [C2]], with each group ordered by the comparator.
    if (isTabsEnabled) {
        // An item counts as a favourite when any favourite brand shares its id; no other fields
        // are compared.
        val tabsChildren = parentsList.map { parent ->
            childrenList
                .filter { it.parentId == parent.id }
                .sortedWith(MultiComparator(6))
                .map { vennBrandsMenuItem ->
                    BrandItem(
                        vennBrandsMenuItem.id,
                        vennBrandsMenuItem.title,
                        vennBrandsMenuItem.image,
                        vennBrandsMenuItem.parentId,
                        isFavourite = allBrands.any { vennBrandItem -> vennBrandItem.id == vennBrandsMenuItem.id }
                    )
                }
        }
        updateState {
            it.copy(
                displayBrandsList = tabsChildren,
            )
        }
    } else {
        // All three levels are merged and sorted together, so the order comes from the comparator,
        // not from the menu's hierarchy.
        val mappedMenuItems: List<BrandItem> = (parentsList + childrenList + subChildrenList)
            .sortedWith(MultiComparator(5))
            .map { vennBrandsMenuItem ->
                BrandItem(
                    vennBrandsMenuItem.id,
                    vennBrandsMenuItem.title,
                    vennBrandsMenuItem.image,
                    vennBrandsMenuItem.parentId,
                    isFavourite = allBrands.any { vennBrandItem -> vennBrandItem.id == vennBrandsMenuItem.id }
                )
            }

        // Without tabs all items are shown as a single group
        updateState {
            it.copy(
                displayBrandsList = listOf(mappedMenuItems),
            )
        }
    }

    // Loading is cleared in a separate update, so observers can briefly see the new lists while
    // loading is still set.
    updateState {
        it.copy(
            isLoading = false
        )
    }
}

// Prefers the hint of the newer generation; within the same generation the hints decide
internal fun newerHint(
    current: Q3.x,
    previous: Q3.x,
    loadType: LoadType
): Q3.x {
    if (current.a > previous.a) {
        return current
    }

    else if (current.a == previous.a) {
        if (Q3.w_2.d(
                current.b,
                previous.b,
                loadType
            )
        ) {
            return current
        }
    }
    return previous
}


/**
 * Keeps the nested shape of productLists and marks a product wishlisted when any wishlist entry
 * has its id; each product scans the whole wishlist.
 */
internal fun ProductStateFactory.buildTagStates(
    productLists: List<List<Product>>,
    wishlist: List<WishlistItem>
): List<List<ProductState>> {
    return productLists.map { products ->
        products.map { product ->
            val isFavourite = wishlist.any { it.productId == product.id }
            this.createProductState(
                product = product,
                isWishlisted = isFavourite,
            )
        }
    }
}

/**
 * Cancels the job first, then passes the cause to the scope.
 */
internal fun closeProducer(
    job: rk.w_2,
    scope: CoroutineScope,
    cancellationCause: Throwable
) {
    job.cancel(null)
    (scope as rk.w_2).Z(cancellationCause)
}

/**
 * Takes the first pages entry for the key whose filter options equal the given ones and flattens
 * those pages in order. A missing key, no matching options or null pages each give an empty list.
 * For example, pages holding [a, b] and [c] give [a, b, c].
 */
internal fun productsFor(
    productPagesMap: Map<CategoryKey2, List<FilterOptionPages>>,
    filterOptions: ProductFilterOptions,
    categoryKey: CategoryKey2,
): List<Product> {
    val filterOptionPagesList =
        productPagesMap.getOrDefault(categoryKey, emptyList())

    val matchingFilterOptionPages = filterOptionPagesList.firstOrNull {
        it.filterOptions == filterOptions
    } ?: return emptyList()

    val pages = matchingFilterOptionPages.pages ?: return emptyList()

    return pages.flatMap { it.products }
}
