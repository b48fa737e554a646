/*
 * Hosts the loyalty screen. onCreateView inflates the loyalty layout, binds its ComposeView,
 * resets the activity-scoped LoyaltyWalletViewModel to LoadingState and starts a load each time a
 * view is created. onViewCreated then sets the Compose content, so it depends on binding already
 * being assigned. The lateinit collaborators are read later by content callbacks:
 * LoyaltyNavigationContent takes vennConfig and resourceProvider from here, and
 * LoyaltyScreenLambda variant 0 uses router.
 */
package app.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.prefs.LocaleSharedPreferences
import app.databinding.LoyaltyBinding
import app.ui9.AppFontProvider
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.currency.CurrencyHandler
import app.config2.StoreLocaleManager
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.prefs.PriceFormatter
import app.media.Media3Cache
import app.theme.cell.ResourceProvider
import app.compose.lambdas.LambdaDispatch
import app.navigation.Togglable
import com.dorravex.android.R
import views.ViewFinder

class LoyaltyFragment : Hilt_LoyaltyFragment(), Togglable {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker
    lateinit var resourceProvider: ResourceProvider
    lateinit var router: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var storage: AppFontProvider
    lateinit var styleProvider: PriceFormatter
    lateinit var preferences: LocaleSharedPreferences
    lateinit var sessionHolder: StoreLocaleManager
    lateinit var bannerHelper: Media3Cache
    lateinit var themeProvider: CurrencyHandler
    lateinit var sectionRegistry: VennSharedPreferences
    /** The LoyaltyLion request factory and the app's constants, as AccountViewModel gets them (deferred.SwitchLambda kind 15). */
    lateinit var loyaltyLionRequestFactory: io.sentry.internal.debugmeta.c_2
    lateinit var appConstants: app.constants.AppConstants

    lateinit var binding: LoyaltyBinding

    /**
     * Scoped to the activity, so LoyaltyTransactionsFragment, which uses the same owner, shares
     * this instance and its state when both run in one activity.
     */
    val viewModel: LoyaltyWalletViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Computed once, on first access, by ToolbarLambda(this, 1); later reads return the cached
     * value.
     */
    val deferredValue: Any? by lazy(ToolbarLambda(this, 1))

    override fun isEnabled() = false

    override val screenName = "loyalty"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.loyalty, container, false)
        val composeView = ViewFinder.findChildViewById(R.id.composeView, view) as ComposeView?
        if (composeView == null) {
            val resourceName = view.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = LoyaltyBinding(view as ConstraintLayout, composeView)

        // Reset to the loading state and start fetching the loyalty data
        val loyaltyViewModel = viewModel
        val state = loyaltyViewModel.state
        // Replaces whatever state the shared model already held, so the screen starts from loading
        // even on a repeat visit.
        state.value = LoadingState
        // LoadLoyaltyBlock is bound to this model and handed the model's viewModelScope rather
        // than a view-bound scope.
        pk.J_2.B(loyaltyViewModel.viewModelScope, null, null, LoadLoyaltyBlock(loyaltyViewModel, null), 3)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = binding.composeView
        // Content is set here and not in onCreateView, after binding exists; LambdaDispatch kind 5
        // supplies the screen body.
        composeView.setContent(x0.a_2(-1590958654, LambdaDispatch(this, 5), true))
    }
}
