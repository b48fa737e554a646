/*
 * Shows the filter panel for a category or a search query in a Compose view, backed by a
 * FilterViewModel scoped to this fragment. onCreate passes the category id and query arguments to
 * the view model, along with a flag saying whether the theme lacks both sort and filter buttons.
 * onCreateView then renders FilterContent from the view model's state and routes its selection,
 * apply and clear events to view model methods.
 */
package app.filter4

import app.filter.FilterViewModel

import app.navigation.Togglable
import app.theme.VennTheme as AppTheme
import app.prefs.VennConfig

import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import filtersui.FiltersAction
import ui.filter.FilterContent
import androidx.fragment.app.viewModels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

class FilterFragment : Hilt_FilterFragment() , Togglable {

    override fun isEnabled(): Boolean = true

    override val screenName: String = "filters"

    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * With no owner given, the view model lives as long as this fragment, so its filter state is
     * not shared with the activity.
     */
    val viewModel: FilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is true only when both buttons are null; a theme with a sort button but no
        // filter button gives false.
        viewModel.setCategoryId2(categoryId,query,(vennConfig.theme.productListTheme?.buttons?.sort==null) && (vennConfig.theme.productListTheme?.buttons?.filter==null))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent{
                AppTheme(vennConfig) {
                    // The page's filter panel on the view model's state, with the handlers app.input.ThemedComposable's page kind gives it
                    FilterContent(viewModel.state.collectAsState().value, PaddingValues(0.dp), viewModel::setGroupSelected, viewModel::selectGroupValue, { viewModel.loadFilters() }, viewModel::clearFilters, FiltersAction(this@FilterFragment, viewModel, 2))
                }
            }
        }
    }

    /**
     * Read once on first use; a missing or non-String argument gives null.
     */
    private val categoryId by lazy {
        arguments?.get("CATEGORY_ID") as? String
    }
    private val query by lazy {
        arguments?.get("QUERY") as? String
    }
}
