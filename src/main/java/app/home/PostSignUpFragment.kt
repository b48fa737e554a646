/*
 * Dialog fragment that hosts the post-sign-up screen in a ComposeView. It uses kind 1 of
 * PostSignUpContentLambda so the screen sees the injected config as composition locals.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.navigation.BaseFragment
import app.navigation.Togglable
import app.prefs.VennConfig
import app.core5.MainFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostSignUpFragment : InjectedDialogFragment(), Togglable {

    /**
     * Field injection fills these before onCreateView runs, and onCreateView reads both through
     * the content lambda.
     */
    @Inject
    lateinit var mainActivityRouter: MainFlow
    @Inject
    lateinit var vennConfig: VennConfig
    override fun isEnabled() = true
    override val screenName = "post_sign_up_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by the superclass is discarded; only the ComposeView is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                PostSignUpContentLambda(1, this@PostSignUpFragment)()
            }
        }
    }
}
