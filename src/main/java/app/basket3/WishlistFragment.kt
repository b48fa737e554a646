/*
 * Embeds the same BasketSheet Compose UI in a regular fragment screen reported as basket_wishlist.
 * Configuration reaches the Compose tree through composition locals rather than a theme wrapper,
 * and the sheet's dismiss and checkout callbacks do nothing here.
 */
package app.basket3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import app.theme.LocalThemeConfig
import app.theme.LocalInfoConfig
import app.locals.LocalVennConfig
import app.config2.InfoConfigRepository
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WishlistFragment : HiltBaseFragment(), Togglable {

    override val screenName: String
        get() = "basket_wishlist"

    @Inject
    lateinit var viewModel: AppNavigator

    /**
     * Reads the HIDE_NAV_BAR argument and gives false when the fragment has no arguments or the
     * key is absent.
     */
    override fun isEnabled(): Boolean = arguments?.getBoolean("HIDE_NAV_BAR") ?: false

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Falls back to the Basket tab when the argument is missing or is not a BasketTab.
            val selectedTab = arguments?.getSerializable("selectedTab") as? BasketTab ?: BasketTab.Basket
            setContent {
                // Descendants read the config, its info config and theme2 from these locals, and
                // the cast requires VennConfig to be an InfoConfigRepository.
                CompositionLocalProvider(
                    LocalVennConfig provides vennConfig,
                    LocalInfoConfig provides vennConfig.getInfoConfig(),
                    LocalThemeConfig provides (vennConfig as InfoConfigRepository).theme2
                ) {
                    BasketSheet(
                        vennConfig = vennConfig,
                        childFragmentManager = childFragmentManager,
                        buttonLinker = buttonLinker,
                        dismiss = {
                        },
                        selectedTab = selectedTab,
                        onCheckoutClick = noOpAction,
                        hideNavBar = arguments?.getBoolean("HIDE_NAV_BAR") ?: false,
                        hideTabBar = arguments?.getBoolean("HIDE_TAB_BAR")
                    )
                }
            }
        }
    }
}
