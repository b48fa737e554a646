package account3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AccountDetailsViewModel
import app.config2.StoreLocaleManager
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import app.ui.callbacks.ActionHandler2

/**
 * The account details page in the Euler style: the themed profile page drawn in Compose, with the
 * same view model and result messages as the Hypatia page (AccountDetailsFragment2).
 */
class AccountDetailsFragment3 : Hilt_AccountDetailsFragment3() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker
    lateinit var localeUtil: StoreLocaleManager

    // ProfileBackAction kind 1 hands out this fragment as the view model store owner.
    private val owner = lazy(LazyThreadSafetyMode.NONE) { ProfileBackAction(1, this).invoke() as ViewModelStoreOwner }

    val viewModel: AccountDetailsViewModel by createViewModelLazy(
        AccountDetailsViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )

    override val screenName: String = "account_details"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // VennTheme hands the remote config and its theme down; ThemedProfileScreen takes the composer by hand.
        view.setContent { VennTheme(vennConfig) { ThemedProfileScreen(this).invoke(currentComposer, 0) } }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // ActionHandler2 kind 21 shows this page's result message for each event.
        val handleEvent = ActionHandler2(
            1, this, AccountDetailsFragment3::class.java, "handleEvent",
            "handleEvent(Lapp/login/LoginDestination;)V", 0, 21,
        )
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }
}
