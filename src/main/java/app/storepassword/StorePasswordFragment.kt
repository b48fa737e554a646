/*
 * Hosts the store password screen as a fragment whose whole view is a ComposeView. The view model
 * is scoped to the fragment. Router and sharedPreferences must be assigned before the composed
 * content reads them, or access throws UninitializedPropertyAccessException.
 */
package app.storepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.adapters.DispatchAdapter
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.LambdaDispatch
import app.navigation.BaseFragment
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.AppSettings
import app.prefs.VennSharedPreferences
import com.google.firebase.messaging.FirebaseMessaging

class StorePasswordFragment : Hilt_StorePasswordFragment(), Togglable {

    var settings: AppSettings? = null

    lateinit var router: AppNavigator

    lateinit var sharedPreferences: VennSharedPreferences

    val viewModel: StorePasswordViewModel by viewModels()

    override val screenName: String
        get() = "storePassword"

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The result of super is discarded, and the view returned is the ComposeView built here.
        return ComposeView(requireContext()).apply {
            setContent {
                LambdaDispatch(this@StorePasswordFragment, 29).invoke(currentComposer, 0)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            val messaging = FirebaseMessaging.getInstance()

            // Unsubscribes from each legacy push topic in the config. Nothing happens when
            // storePassword or its topic list is null, and each success is handed to
            // DispatchAdapter(4).
            vennConfig.appConfig.storePassword?.legacyFirebasePushTopics?.forEach {
                messaging.unsubscribeFromTopic(it)
                    .addOnSuccessListener(DispatchAdapter(4))
            }
        }
    }
}
