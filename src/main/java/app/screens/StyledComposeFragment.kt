package app.screens

import androidx.fragment.app.Fragment
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen fragment whose content is laid out per Venn style (ScreenLambda kind 6, handing on to
 * product2.ScreenContentLambda kind 2): its view model's ui state, its config and resource
 * provider. No caller builds that kind.
 */
open class StyledComposeFragment : Fragment() {
    lateinit var resourceProvider: ResourceProvider

    private lateinit var vennConfig: VennConfig

    private lateinit var screenViewModel: ScreenViewModel

    /** The config; throws when it was not set. */
    fun requireVennConfig(): VennConfig = vennConfig

    fun viewModel(): ScreenViewModel = screenViewModel

    /** What the styled content reads of the screen's view model: its ui state. */
    interface ScreenViewModel {
        val uiState: StateFlow<*>
    }
}
