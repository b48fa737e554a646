/*
 * Hosts the page screen. It reads the page id from its arguments, asks the view model to load that
 * page, and renders the view model's content flow in a Compose view inside the app theme. Once the
 * view exists, it collects the view model's events to show basket results or open the quick-add
 * selector. The click handlers reach the same view model and router through this fragment's public
 * properties.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsRepository
import app.basket.events.BasketUpdated
import app.basket.events.GoToVariationSelector
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import app.media.Media3Cache
import app.navigation.AddToBasketMessenger
import app.navigation2.AppNavigator
import app.navigation.Togglable
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PageFragment : InjectedPageFragment(), Togglable {
    /**
     * Hilt injects these fields when the fragment attaches, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var vennConfig: VennConfig

    @Inject lateinit var buttonLinker: ButtonLinker

    @Inject lateinit var resourceProvider: ResourceProvider

    @Inject lateinit var router: AppNavigator

    @Inject lateinit var analyticsRepository: AnalyticsRepository

    @Inject lateinit var fontProvider: AppFontProvider

    @Inject lateinit var mediaCache: Media3Cache

    @Inject lateinit var storeLocaleManager: StoreLocaleManager

    @Inject lateinit var localeSharedPreferences: LocaleSharedPreferences

    @Inject lateinit var currencyHandler: CurrencyHandler

    @Inject lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject lateinit var priceFormatter: PriceFormatter

    @Inject lateinit var addToBasketViewUtil: AddToBasketMessenger

    override val screenName = "Page"

    /**
     * The view model is scoped to this fragment and created on first access. It therefore survives
     * view recreation, while the view is rebuilt.
     */
    val viewModel: PageViewModel by viewModels()

    private val pageId by lazy {
        // A missing arguments bundle or "payload" key gives an empty page id, never null.
        arguments?.getString("payload").orEmpty()
    }

    override fun isEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and the Compose view built below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Load the page
        viewModel.loadPage(pageId)

        // loadPage runs on every onCreateView, so recreating the view, for example on return from
        // the back stack, requests the page again from the same view model.
        val contentView = ComposeView(
            context = requireContext(),
            attrs = null,
            defStyleAttr = 0,
        )

        contentView.setContent {
            // collectAsState starts from the flow's current value, so the first frame shows
            // whatever content is already held.
            val pageContent by viewModel.pageContentView.collectAsState()
            // The scaffold reads the page through a MutableState, kept at the latest emission; the
            // emission is read here, in the composition, so that each later one recomposes this scope.
            val pageState = remember { mutableStateOf(pageContent) }
            val latest = pageContent
            SideEffect { pageState.value = latest }

            VennTheme(vennConfig = vennConfig, resourceProvider = resourceProvider) {
                // The scaffold is invoked directly with the current composer, and it receives the
                // state holder rather than a snapshot, so it sees each later emission.
                ProductPageScaffoldLambda(1, this@PageFragment, pageState).invoke(currentComposer, 0)
            }
        }

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so collection ends when the view is destroyed and a
        // new collector starts on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels any handling still suspended for an earlier event when a newer
            // one arrives.
            viewModel.eventsView.collectLatest { event ->
                when (event) {
                    is BasketUpdated -> addToBasketViewUtil.showAddToBasketResult(event.result)

                    is GoToVariationSelector -> {
                        router.openQuickAdd(
                            productId = event.productId,
                            isPdp = true,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
