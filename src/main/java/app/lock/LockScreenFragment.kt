/*
 * Hosts the lock screen, rendering LockScreenContent inside VennTheme with the view model's lock
 * state collected as Compose state, plus the injected router and preferences. Each resume after
 * the first restarts the view model's countdown, so the lock status is checked again when the user
 * returns. The first resume, which follows creation, is skipped. Once the view exists, the
 * fragment unsubscribes from the store password's legacy push topics.
 */
package app.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.config2.InfoConfigRepository
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.VennTheme
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Store lock / password screen, rendered with Compose.
 * It can be switched on or off through [Togglable].
 */
@AndroidEntryPoint
class LockScreenFragment : Hilt_LockScreenFragment(), Togglable {
    /**
     * True until the first onResume has run; it keeps that first resume from restarting the
     * countdown.
     */
    private var firstResume: Boolean = true

    override val screenName: String = "lockscreen"

    override fun isEnabled(): Boolean = true
    val viewModel: LockScreenViewModel by viewModels()

    var viewModelFactory: VennConfig? = null

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var sharedPreferences: VennSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState reads lockStateFlow on each emission, so the content recomposes
                // with every new LockViewState.
                val viewState = viewModel.lockStateFlow.collectAsState()
                // The remote config's theme is handed down, as LockScreenContent reads it.
                VennTheme(viewModel.vennConfig, null, false) {
                    LockScreenContent(
                        this@LockScreenFragment,
                        viewState
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (firstResume.not()) {
            viewModel.startCountdown()
        }
        firstResume = false
    }

    /**
     * Unsubscribes from the legacy push topics configured for the store password.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        // Topics come from the info config's storePassword section; with no section or no topic
        // list, nothing is unsubscribed.
        val firebaseMessaging = FirebaseMessaging.getInstance()

        (vm.vennConfig as InfoConfigRepository).getInfoConfig().storePassword?.legacyFirebasePushTopics?.forEach {
            firebaseMessaging
                .unsubscribeFromTopic(it)
        }
    }
}
