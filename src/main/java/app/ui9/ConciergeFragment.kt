/*
 * Shows the concierge screen as Compose content, styled with a concierge theme resolved from the
 * injected configuration.
 */
package app.ui9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.config2.InfoConfigRepository
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.navigation2.AppNavigator
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.homepage.ConciergeTheme
import javax.inject.Inject

class ConciergeFragment : InjectedFragmentBaseC() {
    /**
     * All four injected fields must be set before onCreateView, because reading an unset lateinit
     * field throws.
     */
    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var appearance: ButtonLinker
    @Inject lateinit var preferences: VennSharedPreferences
    @Inject lateinit var router: AppNavigator

    override val screenName = "Concierge"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val composeView = ComposeView(requireContext())
        // The theme is resolved once per view creation. The cast throws if VennStyles returns
        // another theme type, and each vennConfig cast throws unless the injected object is an
        // InfoConfigRepository.
        val theme = VennStyles.getTheme(
            (vennConfig as InfoConfigRepository).theme.conciergeTheme,
            (vennConfig as InfoConfigRepository).infoConfig,
            ScreenConfigurations.Concierge
        ).theme as ConciergeTheme
        // infoConfig is read when this content composes, not while onCreateView runs.
        composeView.setContent {
            ConciergeContent(
                theme,
                (vennConfig as InfoConfigRepository).infoConfig
            )
        }
        return composeView
    }
}
