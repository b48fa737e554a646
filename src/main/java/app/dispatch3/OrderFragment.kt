/*
 * Hosts the order detail screen as a Compose view inside a Hilt-injected fragment. Injected
 * services are public fields that OrderListContent reads straight from the fragment. The
 * activity-scoped PagingViewModel supplies the selected order. The fragment records a screen view
 * on attach and clears the selection on destroy.
 */
package app.dispatch3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.checkout.PagingViewModel
import app.navigation.AnalyticsScreenTracker
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import app.ui.style.ProductCellFactory
import app.ui9.AppFontProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint class OrderFragment : HiltFragmentBase() {
    /**
     * Hilt fills these during attach, and the composables read them directly, so nothing may touch
     * them before onAttach.
     */
    @Inject
    lateinit var vennConfig: VennConfig
    @Inject
    lateinit var buttonLinker: ButtonLinker
    @Inject
    lateinit var router: AppNavigator
    @Inject
    lateinit var analyticsService: AnalyticsScreenTracker
    @Inject
    lateinit var productCardProvider: ProductCellFactory
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var typeFace: AppFontProvider

    /**
     * Scoped to the activity, as the orders list's, whose tapped order it holds.
     */
    val viewModel: PagingViewModel by viewModels({ requireActivity() })

    override val screenName: String
        get() = "order"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, where Hilt injects the fields, so analyticsService is already
        // set here.
        analyticsService.trackScreen(OrderFragment::class.java, "order")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VennTheme(vennConfig, resourceProvider, false) { OrderListContent(this@OrderFragment) }
            }
        }
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so the selection is reset here; otherwise a later
        // order screen would show the previously tapped order.
        viewModel.selectOrder(null)
        super.onDestroy()
    }
}
