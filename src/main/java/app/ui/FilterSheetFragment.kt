/*
 * Shows the filter options as a cancelable, non-fullscreen sheet built in Compose. On creation it
 * hands the optional CATEGORY_ID and QUERY arguments to a FilterViewModel owned by the activity,
 * so the activity and the sheet share one state. Its view is a ComposeView whose content, a
 * SheetContentLambda of kind 2, themes and draws the sheet.
 */
package app.ui

import app.prefs.VennConfig
import app.filter.FilterViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import x0.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterSheetFragment : Hilt_FilterSheetFragment() {
    /**
     * Read lazily on first use; a missing argument, or one that is not a String, gives null.
     */
    private val categoryIdArg: String? by
    lazy { arguments?.get("CATEGORY_ID") as? String }
    private val queryArg: String? by
    lazy { arguments?.get("QUERY") as? String }

    @Inject
    lateinit var vennConfig: VennConfig

    // Shared with the hosting activity
    val viewModel: FilterViewModel by viewModels(ownerProducer = { requireActivity() })

    override val cancelable: Boolean
        get() = true

    override val isFullscreen: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCategoryId2(categoryIdArg, queryArg, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent(a_2(241661442, SheetContentLambda(this@FilterSheetFragment, 2), true))
        }
    }
}
