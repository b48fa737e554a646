/*
 * Tests the forgot-password request against the test store's shop. viewModel() points the cached
 * config's shop URL and storefront token at the local backend and builds ForgotPasswordViewModel
 * over a ShopifyAccountService. resetFor turns the service's completion callback into a blocking
 * wait. One test checks a successful answer, one stops the store first to get a failure, and one
 * composes the screen's content directly to check input validation.
 */
package app.blog.form

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountRepository
import app.config2.ShopifyClientProvider
import app.login.FieldType
import app.login.UserInputData
import app.prefs.ButtonLinker
import app.repository.ShopifyAccountService
import app.theme.LocalThemeConfig
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.ui.filter.ResponseObject
import backend.TestStore
import backend.standIn
import backend.subtree
import backend.tapText
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.login.LoginTheme
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The completion listener may run on another thread, so a queue hands the result over.
        // poll waits up to 10 s and turns no answer into an assertion error rather than a hang.
        val results = LinkedBlockingQueue<GraphResult>()
        viewModel.shopifyAccountService.recoverPassword(email).addOnCompleteListener { results.put(it) }
        return results.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no answer")
    }

    @Test
    fun theShopAnswersTheResetRequestWithNoCustomerErrors() {
        val result = resetFor(viewModel(), "sam@example.com") as GraphSuccess
        assertTrue(result.response.errors.isEmpty())
        // The answer's data is keyed by mutation name, so customerRecover's own result is looked
        // up under that key.
        val recover = (result.response.data as CustomerResponseData)["customerRecover"] as ResponseObject
        assertEquals(emptyList<Any>(), recover["customerUserErrors"])
    }

    @Test
    fun anUnreachableShopGivesAFailureForTheScreenToShow() {
        val viewModel = viewModel()
        // Stopping the store after the view model is built makes the request fail to connect, and
        // the service reports a FailureResult.
        store.stop()
        assertTrue(resetFor(viewModel, "sam@example.com") is FailureResult)
    }

    /**
     * The screen's button tapped with a malformed email marks the field invalid and sends nothing (the
     * service has no storefront client, so a request would throw). Nothing opens the fragment or
     * provides its theme, so the content is composed here for a fragment handed its view model.
     */
    @Test
    fun theButtonMarksAMalformedEmailInvalidAndSendsNothing() {
        store.config.cachedInfoConfig = InfoConfig()
        val viewModel = ForgotPasswordViewModel(store.config, ShopifyAccountService(Any(), store.storeApi))
        // The email "sam@example" has no dot after the @. It is put straight into the input state
        // that the button validates.
        viewModel._inputState.value = ViewState(listOf(UserInputData(FieldType.EMAIL, "sam@example")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is added with no container, only so it can own the view model. Its fields
        // are set by hand before commitNow.
        val fragment = ForgotPasswordFragment().apply { vennConfig = store.config; buttonLinker = ButtonLinker(store.config, activity, standIn()) }
        activity.supportFragmentManager.beginTransaction().add(fragment, "forgot").commitNow()
        // Registers the prepared view model in the fragment's store under
        // ForgotPasswordViewModel's class. A later lookup of that class through the fragment then
        // returns this instance instead of a new one.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[ForgotPasswordViewModel::class.java]
        // The Hypatia style's button label "Send" gives tapText a node to find.
        val theme = ThemeConfig(forgotPasswordTheme = mapOf(VennStyles.Hypatia to LoginTheme(forgotPasswordButton = LabelTheme("Send"))))
        val view = ComposeView(activity).apply { setContent { CompositionLocalProvider(LocalThemeConfig provides theme) { ForgotPasswordContent(fragment) } } }
        activity.setContentView(view)
        // The ComposeView's first child is its compose root. Its unmerged semantics tree is
        // searched for the "Send" node, which is then tapped.
        subtree((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).tapText("Send")
        // A false flag on the single field shows that validation ran on the tap.
        assertEquals(false, viewModel.inputState.value.userInputInfo.single().valid)
    }
}
