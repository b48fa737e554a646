package app.blog.form

import android.app.Application
import app.account.AccountRepository
import app.config2.ShopifyClientProvider
import app.repository.ShopifyAccountService
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.ui.filter.ResponseObject
import backend.TestStore
import com.dorravex.model.config.InfoConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forgot-password screen's request: the shop's customerRecover mutation for the entered email, and its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {

    @get:Rule val store = TestStore()

    /** The view model as the graph builds it (SwitchingProvider's case 20, FactoryRegistry.createShopifyAccountService), its shop on the stand-in. */
    private fun viewModel(): ForgotPasswordViewModel {
        store.config.cachedInfoConfig = InfoConfig(
            storeUrl = store.backend.baseUrl.removePrefix("http://").trimEnd('/'), storefrontAccessToken = "local-storefront-token")
        val api = store.storeApi
        return ForgotPasswordViewModel(store.config, ShopifyAccountService(AccountRepository(api), api, ShopifyClientProvider(store.context, store.config)))
    }

    private fun resetFor(viewModel: ForgotPasswordViewModel, email: String): GraphResult {
        val results = LinkedBlockingQueue<GraphResult>()
        viewModel.shopifyAccountService.recoverPassword(email).addOnCompleteListener { results.put(it) }
        return results.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no answer")
    }

    @Test
    fun theShopAnswersTheResetRequestWithNoCustomerErrors() {
        val result = resetFor(viewModel(), "sam@example.com") as GraphSuccess
        assertTrue(result.response.errors.isEmpty())
        val recover = (result.response.data as CustomerResponseData)["customerRecover"] as ResponseObject
        assertEquals(emptyList<Any>(), recover["customerUserErrors"])
    }

    @Test
    fun anUnreachableShopGivesAFailureForTheScreenToShow() {
        val viewModel = viewModel()
        store.stop()
        assertTrue(resetFor(viewModel, "sam@example.com") is FailureResult)
    }
}
