package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.compose.lambdas.LambdaDispatch
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.startfragment.StartFragmentViewModel
import app.startfragment.StartLinkHandler

/**
 * The start screen of the StartScreen configuration and of the START onboarding step, opened under
 * the tag "StartFragment". The whole screen is one ComposeView: the store's theme around
 * StartScreenContent (LambdaDispatch kind 28); a chosen image's link opens through [buttonLinker].
 */
class StartScreenFragment : Hilt_StartScreenFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    val viewModel: StartFragmentViewModel by viewModels()

    override val screenName = "StartFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.linkHandler = StartLinkHandler(buttonLinker)
        val composeView = ComposeView(requireContext())
        composeView.setContent(x0.a_2(-1474268112, LambdaDispatch(this, 28), true))
        return composeView
    }
}
