package app.loyalty

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.core5.LoyaltyRepository
import app.network.StoreApi
import app.prefs.CurrencyService
import app.repository.AppPrefs
import app.repository.LocalePrefs
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The loyalty screens' state, loaded from the backend stand-in as LoyaltyFragment starts it. */
// A plain Application: the manifest's MainApplication is not yet in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyWalletViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val vennConfig = InfoConfigRepository(InfoConfigFileCache(context))

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun storeApi(): StoreApi {
        val http = backend.redirectingClient()
        return StoreClient.create(context, http).create(StoreApi::class.java)
    }

    private fun viewModel(): LoyaltyWalletViewModel = LoyaltyWalletViewModel(
        DispatcherProvider(),
        LoyaltyRepository(storeApi(), prefs, vennConfig),
        vennConfig,
        CurrencyService(vennConfig, prefs, LocalePrefs(context)),
        AppConstants(context),
    )

    private fun fetchRemoteConfig() {
        val scheduler = PushNotificationScheduler(context, AppConstants(context), vennConfig, prefs)
        InfoConfigRepository2(ServiceHolder(storeApi()), vennConfig, InfoConfigFileCache(context), Lazy { scheduler }, scheduler)
            .fetchConfig().blockingFirst()
    }

    @Test
    fun loadGivesTheSummaryAndTheWalletPassOfTheLoyaltyPage() = runBlocking {
        fetchRemoteConfig()
        val viewModel = viewModel()
        LoadLoyaltyBlock(viewModel, null).invoke(this)

        val ready = viewModel.state.value as ReadyState
        assertEquals(prefs.getLoyaltySummary(), ready.data)
        assertNotNull(ready.data.tierSummary)
        // The config's loyalty page holds a wallet card, so the pass was fetched as well.
        assertNotNull(ready.walletData!!.walletUrl)
    }

    @Test
    fun withoutTheRemoteConfigTheLoadEndsInError() = runBlocking {
        val viewModel = viewModel()
        LoadLoyaltyBlock(viewModel, null).invoke(this)
        assertEquals(TransactionsState.Error, viewModel.state.value)
    }
}
