/*
 * Hosts the account details screen inside a container view and picks which form fragment to show
 * from the configured style. Hypatia and Euler each get their own fragment, and any other style
 * falls back to AccountDetailsFragment. The chosen fragment is placed in the container through the
 * child fragment manager, under the tag AccountDetails.
 */
package account3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

class AccountDetailsHostFragment : Hilt_AccountDetailsHostFragment() {
    lateinit var vennConfig: VennConfig

    override val screenName: String
        get() = "account_details"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentContainerView(requireContext())
        // This id must match the one passed when the fragment is placed in onViewCreated.
        view.setId(R.id.nav_host_fragment)

        return view
    }

    override fun onDestroyView() {
        // Exceptions from clearing the parent's views are ignored, so super.onDestroyView still
        // runs.
        if (this.getView() != null) {
            try {
                (this.getView()?.parent as? ViewGroup)?.removeAllViews()
            } catch (e: Exception) {
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val infoConfig = (vennConfig as InfoConfigRepository).getInfoConfig()
        val hostFragment = when (VennStyles.getStyle( infoConfig, ScreenConfigurations.AccountDetails,true)) {
            VennStyles.Hypatia -> AccountDetailsFragment2()
            VennStyles.Euler -> AccountDetailsFragment3()
            else -> AccountDetailsFragment()
        }
        val transaction = androidx.fragment.app.a_2(childFragmentManager)
        transaction.e(R.id.nav_host_fragment, hostFragment, "AccountDetails")
        transaction.i(false)
    }

}
