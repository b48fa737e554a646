package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.theme.VennTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings.CountrySettingsViewModel
import settings.MarketViewModel

/**
 * The Compose settings screen (market, country, language and currency), shown when the remote
 * config has a settings screen configuration; otherwise AppNavigator opens the older
 * app.settings.SettingsFragment. "BUNDLE_TYPE" says whether it is embedded or full screen.
 */
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var configRepository: VennConfig

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var localeSharedPreferences: LocaleSharedPreferences

    @Inject
    lateinit var buttonLinker: ButtonLinker

    internal val countryViewModel: CountrySettingsViewModel by viewModels()

    val marketViewModel: MarketViewModel by viewModels()

    /** Read from the arguments on first use; anything but a SettingsType counts as EMBEDDED. */
    val presentation: Lazy<SettingsType> = lazy { FragmentArgumentLambda(this).invoke() as SettingsType }

    val settingsType: SettingsType
        get() = presentation.value

    override val screenName: String
        get() = "settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        val content = ThemedSettingsContent(this)
        // The remote config and its theme handed down as the other Compose screens do (the markets
        // style reads both).
        view.setContent { VennTheme(configRepository, useMaterialTheme = false) { content(currentComposer, 0) } }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val style = VennStyles.getStyle(configRepository.getConfig(), ScreenConfigurations.Settings, true)
        viewLifecycleOwner.lifecycleScope.launch { StyleEventHandler(style, this@SettingsFragment).invoke(this) }
    }
}
