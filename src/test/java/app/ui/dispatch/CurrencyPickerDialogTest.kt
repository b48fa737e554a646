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
import app.data.currency.ProIpClient
import app.locale.PricingLocaleViewModel
import backend.subtree
import backend.TestStore
import backend.seedWithInfo
import backend.seedWithPricingOptions
import backend.waitFor
import barcode.render.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The currency picker dialog lists the config's pricing options; the one tapped becomes the
 * selected currency and country that the market settings and the prices read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyPickerDialogTest {

    @get:Rule val store = TestStore(seedWithPricingOptions())

    @Test
    fun theTappedOptionBecomesTheSelectedMarket() {
        val pricing = store.pricingViewModel()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rows = rows(shownDialog(activity, pricing))
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(3, rows.size)
        val ireland = rows.single { row -> row.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Ireland" in it.text } }
        ireland.config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()

        assertEquals("EUR", store.appPrefs.getCurrencyCodeSelected())
        assertEquals("IE", store.localePrefs.getCountrySelected())
        assertEquals("EUR", store.priceResolver.currencyState.option.currencyCode)
        assertEquals("EUR", pricing.selection.value.option.currencyCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("currency"))
    }
}

/** The picker on a config whose pricing options include one without a country code, which the config allows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyPickerDialogOptionWithoutCountryTest {

    @get:Rule val store = TestStore(seedWithInfo("""{"defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
        "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"currencyCode": "USD"}]}"""))

    @Test
    fun anOptionWithoutACountryIsListedWithTheOthers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rows = rows(shownDialog(activity, store.pricingViewModel()))
        assertEquals(3, rows.size)
    }
}

/** PricingLocaleViewModel as SwitchingProvider's case 16 makes it (the currency handler as SwitchingProvider2's case 10), on the fetched config. */
private fun TestStore.pricingViewModel(): PricingLocaleViewModel {
    fetchRemoteConfig()
    return PricingLocaleViewModel(ProIpClient(context), DispatcherProvider(), appPrefs, localePrefs, priceResolver, config)
}

/** The picker shown over [activity] with [pricing] as its view model, once the pricing has loaded. */
private fun shownDialog(activity: AppCompatActivity, pricing: PricingLocaleViewModel): CurrencyPickerDialogFragment {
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
    waitFor { pricing.loading.value == true }
    shadowOf(Looper.getMainLooper()).idle()
    return dialog
}

/** The picker's rows, the options it lists, each a clickable node. */
private fun rows(dialog: CurrencyPickerDialogFragment): List<SemanticsNode> {
    val root = ((dialog.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    return subtree(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
}
