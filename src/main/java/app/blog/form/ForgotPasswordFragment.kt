/*
 * Hosts the forgot-password screen as a fragment whose view is a ComposeView rendering
 * ForgotPasswordContent. The content reads vennConfig, buttonLinker and viewModel straight from
 * this fragment, so the lateinit injected fields must be set before composition. The view model is
 * scoped to the fragment through viewModels(), so input survives view recreation.
 */
package app.blog.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.appearance.AppearanceProvider
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.navigation.BaseFragment
import app.navigation.Router
import app.navigation.Togglable
import app.login.ShopifyGraphCallState
import app.theme.cell.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForgotPasswordFragment : BaseFragment(), Togglable {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var themeProvider: ResourceProvider

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var appearance: AppearanceProvider

    @Inject
    lateinit var router: Router

    val viewModel: ForgotPasswordViewModel by viewModels()
    override val screenName: String
        get() = "forgot password"

    /**
     * Always reports enabled; no state is consulted.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, while the view model and its
        // flows persist across these.
        return ComposeView(requireContext()).apply {
            setContent {
                ForgotPasswordContent(this@ForgotPasswordFragment)
            }
        }
    }

    /**
     * Handles one result event of the view model, as [UserInputCollector] hands them on: a
     * success goes back, as ForgotPasswordContent's own collector does; any other event leaves
     * the screen as it is.
     */
    fun handleEvent(event: ShopifyGraphCallState, scope: CoroutineScope, context: Context) {
        // Like the content's collector, this goes back only when isSuccess is exactly true, and
        // only if the context is a ComponentActivity.
        if (event.isSuccess == true) {
            scope.launch { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }
        }
    }
}
