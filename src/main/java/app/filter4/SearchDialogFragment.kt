/*
 * Shows the filter screen as a bottom sheet whose FilterViewModel is scoped to the hosting
 * activity, so filter changes made here stay in the activity's view model after the sheet closes.
 * onCreate sends the category id, the query and the no-sort-no-filter-button flag, as
 * FilterFragment does. The view stacks a transparent spacer above a Compose FilterScreen, whose
 * apply, reset and close callbacks are SearchDialogLambda instances with z 0, 1 and 2.
 */
package app.filter4

import app.filter.FilterViewModel

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.navigation.BottomSheetFragment
import app.navigation.DisplayMetricsUtil
import app.utils.AppUtils
import app.prefs.VennConfig
import app.theme.VennTheme as AppTheme

import javax.inject.Inject

class SearchDialogFragment : Hilt_SearchDialogFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    // Shared with the hosting activity
    val viewModel: FilterViewModel by viewModels(ownerProducer = { requireActivity() })

    // Swiping down dismisses the sheet at once, without a collapsed stop.
    override val isSkipCollapsed: Boolean = true

    // Opens at full height and can be dragged down.
    override val isExpandedOnOpen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model outlives this sheet, so each time the sheet is created this call runs
        // again on the same activity-scoped instance.
        viewModel.setCategoryId2(categoryId,query,(vennConfig.theme.productListTheme?.buttons?.sort==null) && (vennConfig.theme.productListTheme?.buttons?.filter==null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(
                View(requireContext()).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    // 60 dp is converted to pixels, so the strip keeps the same physical height on
                    // any screen density and leaves a clear gap above the filter content.
                    AppUtils.setViewHeight(DisplayMetricsUtil.dpToPxInt(60), this)
                }
            )
            addView(ComposeView(context).apply {
                setContent{
                    AppTheme(vennConfig) {
                        // Apply and reset close the dialog after updating the filters.
                        FilterScreen(viewModel, SearchDialogLambda(this@SearchDialogFragment, 0), SearchDialogLambda(this@SearchDialogFragment, 1), SearchDialogLambda(this@SearchDialogFragment, 2))
                    }
                }
            })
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
