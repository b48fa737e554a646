/*
 * Hosts the account screen. It creates a bare container view, then in onViewCreated picks one of
 * two account fragments from the configured profile style and adds it as a child. The child
 * receives the toolbar style name from this fragment's own arguments. The navigation-bar flag from
 * the arguments decides what isEnabled reports.
 */
package account

import account2.AccountFragment as StyledAccountFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import javax.inject.Inject
import app.navigation.Togglable
import com.dorravex.android.R
import app.prefs.VennConfig
import app.settings.ClickSource

class AccountFragment : Hilt_AccountContainerFragment(), Togglable {

    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * Read on first use, and it throws when the argument is absent or not a ClickSource.
     * onViewCreated reads it whenever it builds the child's arguments, even when the child is not
     * added.
     */
    private val toolbarStyle: ClickSource by lazy {
        (arguments?.get("toolbar_style") as? ClickSource) ?: throw IllegalArgumentException("toolbar_style")
    }

    override fun isEnabled(): Boolean {
        return shouldHideNavigationBar
    }

    /**
     * Defaults to false when the argument is absent or not a Boolean.
     */
    private val shouldHideNavigationBar: Boolean by lazy {
        (arguments?.get("should_hide_navigation_bar") as? Boolean) ?: false
    }

    override val screenName: String
        get() = "Account Fragment"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = FragmentContainerView(requireContext())
        // A fixed id lets the child transaction below target this container.
        view.id = R.id.account_main_fragment_container_view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = vennConfig.getInfoConfig()
        // The style with ordinal 1 uses the alternative account screen, every other style the default one
        val fragment: Fragment = when (VennStyles.getStyle(config, ScreenConfigurations.Profile, true).ordinal) {
            1 -> StyledAccountFragment().apply {
                arguments = bundleOf("BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name)
            }

            else -> AccountFragment2().apply {
                arguments = bundleOf("BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name)
            }
        }
        // After recreation the child manager already holds the restored child under this tag, so
        // adding again would stack a second copy. In that case the fragment built above is
        // discarded.
        if (childFragmentManager.findFragmentByTag("Account") == null) {
            childFragmentManager.commit {
                add(R.id.account_main_fragment_container_view, fragment, "Account")
            }
        }
    }
}
