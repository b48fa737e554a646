/*
 * Shows the orders list as Compose UI, backed by an activity-scoped PagingViewModel. Attaching
 * reports the screen to analytics. Creation starts paging on the view model. View creation returns
 * a ComposeView that shows OrdersScreenContent. The lateinit fields are read later by that content
 * and by click actions, so each must be set before it is first read.
 */
package app.product.list

import app.navigation.AnalyticsScreenTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.checkout.PagingViewModel
import app.checkout.PagingStartSuspend
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.navigation2.AppNavigator
import app.theme.cell.ResourceProvider

class OrdersFragment : HiltFragmentBase() {
    lateinit var vennConfig: VennConfig
    lateinit var router: AppNavigator
    lateinit var buttonLinker: ButtonLinker
    lateinit var analyticsService: AnalyticsScreenTracker
    lateinit var resourceProvider: ResourceProvider

    /** Scoped to the activity (RoutedFragmentLambda variant 1 hands it), so the order screen shares it. */
    @JvmField
    val viewModel: Lazy<PagingViewModel> = viewModels(ownerProducer = { requireActivity() })

    override val screenName: String
        get() = "orders"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // analyticsService is read here, so it must be assigned before onAttach, or the lateinit
        // access throws.
        analyticsService.trackScreen(OrdersFragment::class.java, "orders")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = viewModel.value
        // The view model outlives a recreated fragment, so each onCreate hands this start step
        // over again for the same view model instance.
        pk.J_2.B(value.viewModelScope, null, null, PagingStartSuspend(value), 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        // Kind 1 (any non-zero kind) is the outer layer, and it creates the kind-0 instance
        // itself.
        val content = OrdersScreenContent(this, 1)
        view.setContent(x0.a_2(-967450281, content, true))
        return view
    }
}
