/*
 * Chooses which category or tab the shop view model shows once the category list is available. It
 * reads the fragment's selectedCategory and selectedTabIndex arguments and the current list from a
 * Compose State, then makes at most one update to the view model's mutableViewState. A category
 * match wins and returns early. Otherwise a tab index, when present, selects either that tab's
 * category or a top-level category, depending on config. An empty list changes nothing.
 */
package app.plp.search

import androidx.compose.runtime.State
import app.config2.InfoConfigRepository
import com.dorravex.model.api.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import io.sentry.config.a_2
import kotlinx.coroutines.flow.update

class ApplyCategorySelection(private val fragment: ShopFragment, private val categoriesState : State<List<Category>>) {
    fun applySelection() {
        val vm = fragment.shopViewModel
        val categories = categoriesState.value
        val selectedCategory = fragment.selectedCategory
        val selectedTabIndex = fragment.selectedTabIndex
        if (categories.isNotEmpty()) {
            // The fold keeps the first non-null result of a_2.v, so once one category matches, the
            // later ones are not passed to it; with a null selectedCategory the result stays null.
            val category = categories.fold(null) { selected : Category?, category : Category ->
                if (selected == null && selectedCategory != null) {
                    a_2.v(category, selectedCategory)
                } else selected
            }
            // A category given in the arguments is selected directly
            if (category != null) {
                vm.mutableViewState.update {
                    it.copy(
                        isLoading = false,
                        selectedCategory = category,
                        categories = categories,
                        selectedTabIndex = it.selectedTabIndex,
                        nested = true
                    )
                }
                return
            }

            // Otherwise select the tab given in the arguments
            val resetSelectedTab = selectedTabIndex

            if (resetSelectedTab != null) {
                val config = vm.vennConfig as InfoConfigRepository
                // This is true when the Shop screen is configured with the Laplace style or
                // splitDiscover is on, and it only matters in the untabbed branch.
                val hasLaplace = config.infoConfig.screenConfigurations[ScreenConfigurations.Shop] == VennStyles.Laplace || config.infoConfig.splitDiscover
                // The update is skipped only when the top-level view already shows this tab;
                // coming back from a nested view re-applies the same index.
                if (!vm.viewState.value.nested && vm.selectedTabIndex == resetSelectedTab) {
                    // Do nothing, this is selected already
                } else {
                    vm.selectedTabIndex = resetSelectedTab
                    if (!config.infoConfig.tabbedMenu) {
                        vm.mutableViewState.update {
                            // Without a tabbed menu, the Laplace style shows the first category;
                            // otherwise a Category wrapping the whole list as children is shown.
                            // first() cannot throw because the list was checked to be non-empty.
                            it.copy(isLoading = false, categories = categories, nested = false, selectedTabIndex = resetSelectedTab, selectedCategory = if (hasLaplace) categories.first() else Category(children = categories))
                        }
                    } else {
                        vm.mutableViewState.update {
                            // The tab index is used directly as a list index, so tab 5 with only 3
                            // categories throws IndexOutOfBoundsException.
                            it.copy(isLoading = false, categories = categories, nested = false, selectedTabIndex = resetSelectedTab, selectedCategory = categories[resetSelectedTab])
                        }
                    }
                }
            }
        }
    }
}
