/*
 * Hosts the calendar screen as a Compose view and passes the fragment itself in, so the content
 * can read the fragment's view model and injected button linker.
 */
package app.ui9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.prefs.ButtonLinker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFragment : InjectedFragmentBaseB() {

    val viewModel: CalendarViewModel by viewModels()

    override val screenName: String
        get() = "Calendar"

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * Hilt injects buttonLinker during attach, before this runs, so first composition can read it.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val composeView = ComposeView(requireContext())
        composeView.setContent { CalendarScreenContent(this) }
        return composeView
    }
}
