/*
 * Handles every event the shop UI reports through one untyped callback, branching on the
 * argument's runtime type. A Boolean opens or closes search mode, a String is a submitted query,
 * and any other value is treated as a product to open.
 */
package app.plp.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.config2.InfoConfigRepository
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SearchCallbacks(private val fragment: ShopFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (value) {
            //is for search
            is Boolean -> {
                val vm = fragment.shopViewModel
                vm.mutableViewState.update {
                    it.copy(
                        isSmartSearch = if ((vm.vennConfig as InfoConfigRepository).infoConfig.shopSmartSearch) value else false,
                        onlySearchResults = value
                    )
                }
                // Closing search on a screen opened from a V component leaves the screen through
                // the router instead of staying on the shop.
                if (!value && fragment.isComeFromVComponent()) {
                    fragment.router.goBack()
                }
            }
            //for searchBar
            is String -> {
                fragment.analyticsRepository.trackSearch(value)
                try {
                    // The keyboard is hidden only when the activity has a focused view, using the
                    // fragment view's window token; any failure is only logged.
                    fragment.activity?.currentFocus?.run {
                        (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            else -> {
                //is for pdp
                val state = value as ProductState
                val id = state.id
                fragment.router.openPdp(id)
            }
        }
    }
}
