/*
 * Hosts the basket screen in a ComposeView that runs BasketContent. onCreate starts background
 * loads on the view model's scope and clears the stored discount code. onCreateView routes basket
 * events to onClose and drains the upsell channel into ShopActionHandler while the view lives. The
 * public render and click methods are the callbacks that BasketContent passes to the renderers.
 * basketCleanup runs on every resume and when the view is destroyed.
 */
package app.basket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.home.ShopActionHandler
import barcode.render.DispatcherProvider
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.shared.ui.AppHelpers
import app.styles.ShapeModifiers
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import app.basket.events.BasketEvent
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BasketFragment : InjectableFragment() {

    override val screenName = "basket"

    /**
     * BasketContent and onQuickViewClicked read this for product navigation. Like the other
     * lateinit fields, it must be assigned before the first composition, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AppNavigator

    lateinit var buttonLinker: ButtonLinker
    lateinit var localFormat: PriceFormatter
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var configStore: ResourceProvider
    lateinit var typefaces: AppFontProvider
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * handleEvent calls this for every BasketEvent; while it is null, basket events have no
     * effect.
     */
    var onClose: (() -> Unit)? = null

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     * The loads launched in onCreate run in its viewModelScope.
     */
    val viewModel: BasketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scope: CoroutineScope = viewModel.viewModelScope
        scope.launch(Dispatchers.IO) { viewModel.loadUpsellChannel() }

        val infoConfig = viewModel.vennConfig.getInfoConfig()

        // The loyalty summary is loaded only when loyalty is configured, a customer is stored and
        // eventsLiveData holds no value yet.
        if (infoConfig.loyaltyInfo != null && viewModel.vennPreferences.getCustomer() != null && viewModel.eventsLiveData.value == null) {
            val scope1: CoroutineScope = viewModel.viewModelScope
            val provider: DispatcherProvider = viewModel.dispatcherProvider
            scope1.launch(provider.io) { viewModel.loadLoyaltySummary() }
        }
        // getTheme is called twice with the same arguments. This call keeps the single recommended
        // product and the next keeps the recommended products setting; either is null when the
        // theme or the field is absent.
        val basketrecommendedproduct =
            VennStyles.getTheme(
                viewModel.vennConfig.theme.basketTheme, infoConfig, ScreenConfigurations.Basket
            ).theme?.basketRecommendedProduct

        val basketrecommendedproducts =
            VennStyles.getTheme(
                viewModel.vennConfig.theme.basketTheme, infoConfig, ScreenConfigurations.Basket
            ).theme?.basketRecommendedProducts

        if (basketrecommendedproducts != null) {
            val scope1: CoroutineScope = viewModel.viewModelScope
            val provider: DispatcherProvider = viewModel.dispatcherProvider
            scope1.launch(provider.io) { viewModel.loadRecommendedProducts(basketrecommendedproducts) }
        }

        // A theme that names one recommended product has it added to the basket on every onCreate,
        // including when the fragment is recreated.
        if (basketrecommendedproduct != null) {
            val scope1: CoroutineScope = viewModel.viewModelScope
            val provider: DispatcherProvider = viewModel.dispatcherProvider
            scope1.launch(provider.io) { viewModel.addProductToBasket(basketrecommendedproduct) }
        }
        // Clears any discount code left over from an earlier session
        AppHelpers.putStringPref(viewModel.vennPreferences.sharedPreferences, "discountCode", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Since
        // LiveData hands a new observer its current value, a recreated view receives the last
        // event again.
        viewModel.basketEvents.observe(viewLifecycleOwner, ::handleEvent)
        // The view model's basket actions (the checkout page, a variant to choose, the store's
        // notices) go to ShopActionHandler kind 10 while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop suspends between actions and ends when the channel closes or the view's
            // lifecycle scope is cancelled. A new handler is built for each action.
            for (action in viewModel.upsellChannel) ShopActionHandler(this@BasketFragment, 10).invoke(action)
        }
        val view = ComposeView(requireContext())
        view.setContent {
            // The states go in positionally as checkoutVisible, checkoutExpanded and the loyalty
            // summary. remember keeps them across recompositions, but a new view starts again with
            // false, false and null.
            BasketContent(this, checkoutVisible = remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf<LoyaltySummaryResponse?>(null) })
        }
        return view
    }

    /**
     * BasketContent receives this as the payment stub callback. It hands the view model's
     * recommended products, the config, the preferences and both fragment managers to AppHelpers.
     */
    fun renderPaymentStubUI() = renderBlock {
        AppHelpers.getRenderPaymentStubUI(
            viewModel.basketRecommendedProducts,
            viewModel.vennConfig,
            vennSharedPreferences,
            fragmentManager,
            childFragmentManager
        )
    }

    /**
     * Only the Einstein layout receives this. The button's click starts PaymentActivity with the
     * same request code that onPaypalClicked uses.
     */
    fun renderInAppCheckoutButton() = renderBlock {
        ShapeModifiers.inAppCheckoutButton(
            viewModel.vennConfig,
            typefaces,
            { start<PaymentActivity>(Constants.REQUEST_FOR_PAYMENT_ACTIVITY) },
            viewModel.basketRecommendedProducts
        )
    }

    fun onPaypalClicked() {
        // When in-app checkout is disabled, the PayPal callback does nothing.
        if (viewModel.vennConfig.theme.paymentSettings.isInAppCheckoutEnabled) {
            start<PaymentActivity>(Constants.REQUEST_FOR_PAYMENT_ACTIVITY)
        }
    }

    /**
     * Opens the product with the fragment's own price formatter but with the view model's currency
     * handler, config and analytics.
     */
    fun onQuickViewClicked(product: ProductState) {
        // The product's colour swatch (Color, SharedUtils, CommerceHelpers, ProductState.swatches)
        // exists nowhere; the quick view opens the product without one (guess).
        router.goToProduct(
            activity = requireActivity(),
            productState = product,
            productSwatch = null,
            localFormat = localFormat,
            currencyHandler = viewModel.currencyHandler,
            vennConfig = viewModel.vennConfig,
            analyticsRepository = viewModel.analyticsRepository,
            true
        )
    }

    /**
     * The event's content is ignored: any BasketEvent triggers onClose, and the result is null
     * when onClose is unset.
     */
    private fun handleEvent(event: BasketEvent): Unit? = onClose?.invoke()


    override fun onDestroyView() {
        viewModel.basketCleanup()
        super.onDestroyView()
    }

    /**
     * With onDestroyView, basketCleanup runs on each resume and again when the view goes away, so
     * it must tolerate repeated calls.
     */
    override fun onResume() {
        super.onResume()

        viewModel.basketCleanup()
    }


}
