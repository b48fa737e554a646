package app.ui.dispatch

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.data.currency.ProIpClient
import app.locale.PricingLocaleViewModel
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.LocalePrefs
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import dagger.Lazy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The currency picker dialog lists the config's pricing options; the one tapped becomes the
 * selected currency and country that the market settings and the prices read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyPickerDialogTest {

    private val backend = StoreBackend(seedWithPricingOptions())
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val localePrefs = LocalePrefs(context)

    /** The seed's remote config with a default (GB) and two international pricing options. */
    private fun seedWithPricingOptions(): JsonObject {
        val seed = Json.parseToJsonElement(File(StoreBackend.seedPath).readText()) as JsonObject
        val options = Json.parseToJsonElement("""{"defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
            "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"countryCode": "US", "currencyCode": "USD"}]}""") as JsonObject
        return JsonObject(seed + ("info" to JsonObject(seed["info"] as JsonObject + options)))
    }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** PricingLocaleViewModel as SwitchingProvider's case 16 makes it (the currency handler as SwitchingProvider2's case 10), on the fetched config. */
    private fun pricingViewModel(): Pair<PricingLocaleViewModel, ProductPriceResolver> {
        val cache = InfoConfigFileCache(context)
        val config = InfoConfigRepository(cache)
        val scheduler = PushNotificationScheduler(context, AppConstants(context), config, prefs)
        InfoConfigRepository2(ServiceHolder(StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)), config, cache, Lazy { scheduler }, scheduler)
            .fetchConfig().blockingFirst()
        val currencyService = CurrencyService(config, prefs, localePrefs)
        val resolver = ProductPriceResolver(currencyService, PriceFormatter(config, currencyService), prefs, localePrefs, config)
        return PricingLocaleViewModel(ProIpClient(context), DispatcherProvider(), prefs, localePrefs, resolver, config) to resolver
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun theTappedOptionBecomesTheSelectedMarket() {
        val (pricing, resolver) = pricingViewModel()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app's Hilt factory hands the fragment its view model; here it is put in the fragment's store.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                ViewModelProvider(f, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = pricing as T
                })[PricingLocaleViewModel::class.java]
            }
        }, false)
        val dialog = CurrencyPickerDialogFragment()
        dialog.show(activity.supportFragmentManager, "currency")
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (pricing.loading.value != true && System.currentTimeMillis() < deadline) { looper.idle(); Thread.sleep(20) }
        looper.idle()

        val root = ((dialog.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val rows = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(3, rows.size)
        val ireland = rows.single { row -> row.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Ireland" in it.text } }
        ireland.config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()

        assertEquals("EUR", prefs.getCurrencyCodeSelected())
        assertEquals("IE", localePrefs.getCountrySelected())
        assertEquals("EUR", resolver.currencyState.option.currencyCode)
        assertEquals("EUR", pricing.selection.value.option.currencyCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("currency"))
    }
}
