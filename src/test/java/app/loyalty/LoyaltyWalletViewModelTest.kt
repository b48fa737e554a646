/*
 * Checks that LoyaltyWalletViewModel's load, run through LoadLoyaltyBlock on the test's own
 * coroutine scope, ends in a ReadyState that matches the loyalty summary kept in the store's
 * preferences when the remote config was fetched first, and ends in TransactionsState.Error when
 * it was not. Each test builds a fresh view model from the TestStore rule's dispatcher-free
 * repositories, config and currency service.
 */
package app.loyalty

import android.app.Application
import app.constants.AppConstants
import backend.TestStore
import barcode.render.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loyalty screens' state, loaded from the backend stand-in as LoyaltyFragment starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyWalletViewModelTest {

    @get:Rule val store = TestStore()

    private fun viewModel() = with(store) {
        LoyaltyWalletViewModel(DispatcherProvider(), loyaltyRepository, config, currencyService, AppConstants(context))
    }

    @Test
    fun loadGivesTheSummaryAndTheWalletPassOfTheLoyaltyPage() = runBlocking {
        store.fetchRemoteConfig()
        val viewModel = viewModel()
        // The state is read as soon as invoke returns, so these assertions hold only if the load
        // has finished by then.
        LoadLoyaltyBlock(viewModel, null).invoke(this)

        val ready = viewModel.state.value as ReadyState
        assertEquals(store.appPrefs.getLoyaltySummary(), ready.data)
        assertNotNull(ready.data.tierSummary)
        // The config's loyalty page holds a wallet card, so the pass was fetched as well.
        assertNotNull(ready.walletData!!.walletUrl)
    }

    @Test
    fun withoutTheRemoteConfigTheLoadEndsInError() = runBlocking {
        val viewModel = viewModel()
        // No fetchRemoteConfig call comes first here, and the state is expected to be Error rather
        // than a ReadyState.
        LoadLoyaltyBlock(viewModel, null).invoke(this)
        assertEquals(TransactionsState.Error, viewModel.state.value)
    }
}
