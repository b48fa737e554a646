package app.locale

import android.app.Application
import app.data.currency.ProIpClient
import backend.TestStore
import backend.seedWithPricingOptions
import backend.waitFor
import barcode.render.DispatcherProvider
import com.dorravex.model.api.product.InternationalPricing
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import java.math.BigDecimal
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The market picker's country: PricingLocaleViewModel looks the device's country up at ProIpApi
 * (the ip_lookup_base_url setting) as it is made, and the country's pricing option fills the
 * detected and selected currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryDetectionTest {

    @get:Rule val store = TestStore(seedWithPricingOptions())

    @Test
    fun theLookedUpCountrySetsTheDetectedCountryAndItsCurrency() {
        // ProIpClient builds its own client on the setting's port 8080; the test's stand-in
        // listens on a free port, so the client's requests are sent through it as a proxy.
        val standIn = URI(store.backend.baseUrl)
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(standIn.host, standIn.port)))
            override fun connectFailed(uri: URI, address: SocketAddress, ioe: IOException) {}
        })
        try {
            val viewModel = with(store) {
                fetchRemoteConfig()
                PricingLocaleViewModel(ProIpClient(context), DispatcherProvider(), appPrefs, localePrefs, priceResolver, config)
            }
            waitFor { viewModel.loading.value == true }

            // The seed's lookup answers GB (a failed lookup records "uk").
            assertEquals("GB", store.localePrefs.getCountryDetected())
            assertEquals("GB", store.localePrefs.getCountrySelected())
            assertEquals("GBP", store.appPrefs.getCurrencyCodeSelected())
        } finally {
            ProxySelector.setDefault(system)
        }
    }

    @Test
    fun aForeignMarketsProductPriceIsItsSellingPrice() {
        // Ireland picked in the currency picker; the shirt is on sale there at 40 euros from 50.
        store.fetchRemoteConfig()
        store.localePrefs.setCountrySelected("IE")
        store.appPrefs.setCurrencyCodeSelected("EUR")
        store.priceResolver.initCurrencyState()
        val irish = InternationalPricing(currencyCode = "EUR", countryCode = "IE", price = 40.0, compareAtPrice = 50.0)
        val shirt = Product(id = "101", variations = listOf(ProductVariationConfig(variationId = "1011", internationalPricing = listOf(irish))))

        assertEquals(BigDecimal("40.0"), store.priceResolver.resolveProductPrice(shirt))
    }
}
