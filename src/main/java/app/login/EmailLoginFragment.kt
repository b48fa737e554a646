/*
 * Fragment showing the email login screen in Compose. On creation it resets its view model's state
 * and launches the coroutine that loads the screen's data. The view then renders that state
 * through BridgeFragment, recomposing on each change.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navigation.Togglable
import app.navigation2.AppNavigator
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class EmailLoginFragment : ManagedFragmentBase(), Togglable {
    val viewModel: LoginViewModel2 by viewModels()

    @JvmField
    var loginHandler: AppNavigator? = null

    override fun isEnabled(): Boolean = true

    override val screenName: String
        get() = "email_login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        // Reset before the load starts so the screen shows loading rather than stale data or a
        // previous login result.
        viewModel.mutableState.update { it.copy(isLoading = true, initData = null, isLoginSuccess = null) }
        try {
            viewModel.viewModelScope.launch(pk.T_2.c) {
                viewModel.LoadEmailLoginDataCoroutine()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            BridgeFragment(viewModel.state.collectAsState(), this@EmailLoginFragment, this)
        }
    }
}
