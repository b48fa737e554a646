/*
 * Holds the brands screen state and starts loading the brand menu on a background dispatcher as
 * soon as it is created. Changes go through updateState on stateFlow, and the screen reads them
 * through state.
 */
package app.brands

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brands.FavouriteBrandsRepository
import app.prefs.VennConfig
import com.dorravex.model.api.brands.BrandItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrandsViewModel(
    val vennConfig: VennConfig,
    val brandsRepository: FavouriteBrandsRepository,
) : ViewModel() {

    val stateFlow = MutableStateFlow(BrandsViewState(true, emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))

    val state: StateFlow<BrandsViewState> = stateFlow.asStateFlow()

    /** The brands screen's title; while null the screen shows its default title. */
    val title = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            loadBrandMenu()
        }
    }

    /**
     * Removes the item if it is marked favourite and otherwise adds a favourite copy. Removal
     * matches by equality, so every compared field must agree with the stored entry.
     */
    fun toggleFavourite(brandItem: BrandItem) {
        val mutableSet = brandsRepository.loadFavouriteBrands().toMutableList()
        if(brandItem.isFavourite) {
            mutableSet.remove(brandItem)
        } else {
            mutableSet.add(brandItem.copy(isFavourite = true))
        }
        brandsRepository.saveFavouriteBrands(mutableSet)
        // Setting favouriteBrands re-runs the combined flow in loadBrandMenu, which refreshes each
        // item's favourite flag.
        brandsRepository.favouriteBrands.value = mutableSet
    }
}
