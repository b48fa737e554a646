package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.compose.lambdas.LambdaDispatch
import app.prefs.VennConfig
import app.startfragment.StartFragmentViewModel

/**
 * The start screen of the StartScreen configuration and of the START onboarding step, opened under
 * the tag "StartFragment". The whole screen is one ComposeView: the store's theme around
 * StartScreenContent (LambdaDispatch kind 28).
 */
class StartScreenFragment : Hilt_StartScreenFragment() {

    lateinit var vennConfig: VennConfig

    val viewModel: StartFragmentViewModel by viewModels()

    override val screenName = "StartFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent(x0.a_2(-1474268112, LambdaDispatch(this, 28), true))
        return composeView
    }
}
