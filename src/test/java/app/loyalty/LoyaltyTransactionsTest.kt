package app.loyalty

import android.app.Application
import app.config2.AppComponent
import app.config2.FactoryRegistry
import app.config2.PagingSourceFactory
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import com.dorravex.android.application.ApplicationComponentSupplier
import com.dorravex.model.api.loyalty.LoyaltyTransactionType
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The loyalty transactions screen's list: LoyaltyTransactionsFragment shows the transactions of the
 * state its activity-scoped view model holds once LoyaltyFragment's load is done. The view model is
 * the one Hilt's factory takes from the graph (FactoryRegistry's view model map, case 26 of
 * SwitchingProvider), on the app's own client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyTransactionsTest {

    @get:Rule val store = TestStore()

    private val system = ProxySelector.getDefault()

    @After fun restoreProxy() = ProxySelector.setDefault(system)

    @Test
    fun theCustomersPaidOrderIsListedAsAPointsTransaction() = runBlocking {
        // The graph's client goes to the store_api_base_url setting's port 8080; the stand-in listens on a free
        // port, so the client's requests are sent through it as a proxy.
        val standIn = URI(store.backend.baseUrl)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(standIn.host, standIn.port)))
            override fun connectFailed(uri: URI, address: SocketAddress, ioe: IOException) {}
        })
        store.fetchRemoteConfig()
        store.buyOneCottonTee("sam@example.com")
        AndroidKeyStoreStandIn.install()
        val app = ApplicationComponentSupplier(RuntimeEnvironment.getApplication()).get() as AppComponent
        val viewModels = FactoryRegistry(app, app.retainedComponentBuilder().build() as PagingSourceFactory).hiltViewModelMap
        val viewModel = viewModels[LoyaltyWalletViewModel::class.java]!!.get() as LoyaltyWalletViewModel

        LoadLoyaltyBlock(viewModel, null).invoke(this)

        val transaction = (viewModel.state.value as ReadyState).data.transactions!!.single()
        assertEquals(LoyaltyTransactionType.ADD, transaction.type)
        assertEquals(transaction.netPointsChange.toString(), transaction.points)
        assertEquals(store.appPrefs.getLoyaltySummary()!!.currentPoints, transaction.netPointsChange)
    }
}
