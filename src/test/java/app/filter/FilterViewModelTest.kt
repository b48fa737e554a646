package app.filter

import android.app.Application
import app.filter2.FilterGroup2 as OptionsGroup
import app.filter3.FilterRepository
import backend.TestStore
import backend.waitFor
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.InfoConfig
import filterview.SelectedFiltersMapper
import filterview.StateMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The filter and sort sheet of a category: its groups come from the backend stand-in's /filters,
 * the options picked there are handed to FilterRepository, whose filter flow the product lists
 * page by, and show as selected in the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(useFiltersV2 = true) }
    private val filters get() = store.filterRepository

    /** Waits at most 10 s for the sheet's state to meet [done]. */
    private fun FilterViewModel.awaitState(done: (FilterViewState) -> Boolean): FilterViewState {
        waitFor { done(state.value) }
        return state.value
    }

    private fun FilterViewState.group(id: String) = filterGroups.first { it.id == id }

    private fun FilterViewState.selected() = filterGroups.associate { g -> g.id to g.options.filter { it.isSelected }.map { it.id } }.filterValues { it.isNotEmpty() }

    private fun chosen(): Map<String, List<FilterValueId>> =
        filters.getFilterFlow("cat-all").value.filterGroups.associate { g: OptionsGroup -> g.id to g.values.map { it.value } }

    @Test
    fun pickedOptionsReachTheRepositoryAndTheSheet() {
        // The view model as the graph (SwitchingProvider's case 18) makes it.
        val viewModel = FilterViewModel(filters, SelectedFiltersMapper(), StateMapper())
        viewModel.setCategoryId2("cat-all", null, false)
        var state = viewModel.awaitState { !it.isLoading }
        assertEquals(listOf("Harbour", "Stride"), state.group("vendor").options.map { it.id })

        // Sort is a single choice: picking a second order drops the first. Vendor takes several.
        val sort = state.group("venn_sort_order")
        viewModel.selectGroupValue(sort, sort.options.first { it.id == "PRICE_LOW_TO_HIGH" })
        viewModel.selectGroupValue(viewModel.state.value.group("venn_sort_order"), sort.options.first { it.id == "PRICE_HIGH_TO_LOW" })
        val vendor = viewModel.state.value.group("vendor")
        viewModel.selectGroupValue(vendor, vendor.options.first { it.id == "Stride" })
        viewModel.loadFilters()

        assertEquals(
            mapOf("vendor" to listOf(FilterValueId.Other("Stride")), "venn_sort_order" to listOf(FilterValueId.SortOrderId(KnownSortOrderId.PRICE_HIGH_TO_LOW))),
            chosen(),
        )
        // The sheet opened again on the category shows what was picked.
        val reopened = FilterViewModel(filters, SelectedFiltersMapper(), StateMapper())
        reopened.setCategoryId2("cat-all", null, false)
        state = reopened.awaitState { !it.isLoading }
        assertEquals(mapOf("venn_sort_order" to listOf("PRICE_HIGH_TO_LOW"), "vendor" to listOf("Stride")), state.selected())

        // Clearing leaves only the default sort in the repository.
        reopened.clearFilters()
        assertEquals(mapOf("SortBy" to listOf(FilterValueId.SortOrderId(KnownSortOrderId.RECOMMENDED))), chosen())
    }
}
