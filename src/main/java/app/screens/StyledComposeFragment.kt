package app.screens

import androidx.fragment.app.Fragment
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.settings.ClickSource
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import com.dorravex.android.databinding.StyledComposeFragmentBinding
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

    /** The screen's views (its app bar, settings and basket buttons, background); null without a view. */
    var q: StyledComposeFragmentBinding? = null

    /** The fonts of the screen's texts. */
    lateinit var typefaces: AppFontProvider

    /** Opens the links of the screen's buttons. */
    lateinit var buttonLinker: ButtonLinker

    private lateinit var router: AppNavigator

    /** The router. */
    fun r(): AppNavigator = router

    /** The screen's view model, as the styled content reads its config ([ScreenViewModel.h]). */
    fun p(): ScreenViewModel = screenViewModel

    /** How the screen was opened: with or without the basket beside it, and so on. */
    var clickSource: ClickSource = ClickSource.WithoutBasket

    /** What the styled content reads of the screen's view model: its ui state and its config. */
    interface ScreenViewModel {
        val uiState: StateFlow<*>
        val h: VennConfig
    }

    companion object {
        /** The click source [fragment] was opened from. */
        @JvmStatic
        fun n(fragment: StyledComposeFragment): ClickSource = fragment.clickSource
    }
}
