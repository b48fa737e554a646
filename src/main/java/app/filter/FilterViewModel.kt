/*
 * Holds the filter screen's state in a state flow and turns user taps into new immutable copies of
 * it. setCategoryId2 stores the collection key and makes sure the repository has a state flow for
 * it. It then combines the loaded options with the repository's selected filters through
 * stateMapper and feeds each result to a StateCollector of kind 0, which clears the loading flag
 * and swaps in the groups. loadFilters and clearFilters send the current selection to the
 * repository for the stored key, so they rely on setCategoryId2 having run first.
 */
package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.NavigationEvent
import app.filter3.FilterRepository
import app.filter2.ProductFilterOptions
import app.filter3.loadFilters
import filterview.SelectedFiltersMapper
import filterview.StateMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class FilterViewModel(
    private val filterOptionsRepositoryImpl: FilterRepository,
    private val selectedFiltersMapper: SelectedFiltersMapper,
    private val stateMapper: StateMapper
) : ViewModel() {

    /**
     * Starts in the loading state with no groups, until the kind-0 StateCollector replaces the
     * groups and clears the flag.
     */
    private val _state = MutableStateFlow(
        FilterViewState(true, emptyList(), "", null)
    )
    /**
     * Exposes the mutable flow itself, because StateCollector updates it from outside this class.
     */
    val state = _state

    /**
     * Stays empty until setCategoryId2 sets it, so loadFilters called earlier sends an empty key.
     */
    private var categoryId = ""

    fun loadFilters() {
        viewModelScope.launch {
            // Sends the selection that selectedFiltersMapper derives from the groups as they are
            // when the coroutine starts.
            filterOptionsRepositoryImpl.updateFilters(
                categoryId,
                selectedFiltersMapper.map(_state.value.filterGroups)
            )
        }
    }

    /**
     * Deselects every option of every group, then hands the empty selection to the repository as
     * loadFilters does.
     */
    fun clearFilters() {
        _state.update { state ->
            state.copy(filterGroups = state.filterGroups.map { group ->
                group.copy(options = group.options.map { it.copy(isSelected = false) })
            })
        }
        // Runs after the update, so the mapper sees the cleared groups.
        loadFilters()
    }

    fun clearMessage() {
        _state.update {
            // Replaces the event with a new NavigationEvent wrapping Unit.
            it.copy(event = NavigationEvent(Unit))
        }
    }

    fun selectGroupValue(groupState: FilterGroup2, groupValueState: FilterOption) {
        // Flips the tapped option, and other options stay selected only in multi-select groups.
        // Example: in a single-select group with A selected, tapping B leaves B selected and A
        // not, and tapping B again leaves none selected.
        val updatedGroup = groupState.copy(options = groupState.options.map { state ->
            state.copy(isSelected = if (state.id == groupValueState.id)
                !state.isSelected
            else state.isSelected && groupState.isMultiSelect)
        })
        updateGroupState(updatedGroup)
    }

    fun setGroupSelected(groupState: FilterGroup2) {
        _state.update { value ->
            value.copy(filterGroups = value.filterGroups.map {
                // Marks the group whose id matches and deselects every other group.
                it.copy(isSelected = groupState.id == it.id)
            })
        }
    }

    private fun updateGroupState(updatedGroup: FilterGroup2) {
        _state.update { state ->
            val updatedFilterGroups = state.filterGroups.map {
                // Matches by id, so the passed group replaces the stored one whole, including any
                // fields changed since it was read.
                if (it.id == updatedGroup.id) updatedGroup else it
            }
            state.copy(filterGroups = updatedFilterGroups)
        }
    }

    /**
     * categoryId takes precedence over productListType, and nothing happens when both are null.
     */
    fun setCategoryId2(categoryId: String?, productListType: String?, isSearch: Boolean) {
        (categoryId ?: productListType)?.let { categoryId ->
            this.categoryId = categoryId
            // Only errors raised while launching reach this catch, because the collection runs
            // later in the coroutine.
            try {
                viewModelScope.launch(pk.T_2.c) {
                    val repository = filterOptionsRepositoryImpl
                    // True whenever productListType was passed, even when categoryId was the one
                    // chosen as the key.
                    val hasProductListType = productListType != null
                    // Each filter collection gets its own state flow, created on first use
                    if (repository.loadedFlowsByCollection[categoryId] == null) {
                        // Seeds the flow with the default options, so later lookups for this key
                        // find one.
                        repository.loadedFlowsByCollection[categoryId] = MutableStateFlow(ProductFilterOptions.DEFAULT)
                    }
                    // The loading runs only when combine collects this flow.
                    val filterOptions = flow {
                        loadFilters(repository, categoryId, hasProductListType)
                    }
                    val selectedFilters = filterOptionsRepositoryImpl.getFilterFlow(categoryId)
                    // After both flows have emitted once, the mapper re-runs whenever either one
                    // emits.
                    combine(filterOptions, selectedFilters) { options, selected ->
                        stateMapper.map(options, selected, isSearch)
                    }.collect(StateCollector(this@FilterViewModel, 0))
                }
            } catch (e: Exception) {
                Timber.e(e, "FilterViewModel:setCategoryId())")
            }
        }
    }
}
