package app.screens

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen fragment drawn as a scaffold (ScreenLambda kind 5): its [viewModel]'s ui state feeds
 * the scaffold's bar and body. No caller builds that kind.
 */
open class ScaffoldComposeFragment : Fragment() {
    lateinit var viewModel: ScreenViewModel

    /** What the scaffold reads of the screen's view model: its ui state. */
    interface ScreenViewModel {
        val uiState: StateFlow<*>
    }
}
