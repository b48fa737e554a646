/*
 * Hosts the account details page: it builds the page inside a ComposeView and passes the view
 * model's events to a result handler. The view model is created lazily, with the fragment itself
 * as store owner. Both the composables and onViewCreated reach it through viewModel.value, and the
 * first of these calls creates it.
 */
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
import app.theme.cell.ResourceProvider
import app.theme.VennTheme
import app.ui.callbacks.ActionHandler2

class AccountDetailsFragment2 : Hilt_AccountDetailsFragment2() {
    /**
     * The composables and click handlers read this field; like the other lateinit fields, it must
     * be assigned before they run, since reading it earlier throws.
     */
    lateinit var vennConfig: VennConfig
    lateinit var localeUtil: StoreLocaleManager
    lateinit var buttonLinker: ButtonLinker
    lateinit var eventTracker: ResourceProvider

    val viewModel: Lazy<AccountDetailsViewModel>

    init {
        // BackButtonAction kind 1 returns this fragment, so the owner is the fragment itself; NONE
        // means no locking, so this lazy should be read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { BackButtonAction(1, this).invoke() as ViewModelStoreOwner }
        // Store, creation extras and factory all come from that owner; if it offers no defaults,
        // the extras fall back to empty and the factory to this fragment's own.
        viewModel = createViewModelLazy(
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
    }

    override val screenName: String = "account_details"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // VennTheme hands the remote config and its theme down to the page.
        view.setContent { VennTheme(vennConfig, eventTracker) { ThemedAccountDetails(this).invoke(currentComposer, 0) } }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Bound to the view lifecycle, so events stop being handled once the view is destroyed.
        // ActionHandler2 kind 20 shows this page's result message for each event.
        val handleEvent = ActionHandler2(
            1, this, AccountDetailsFragment2::class.java, "handleEvent",
            "handleEvent(Lapp/login/LoginDestination;)V", 0, 20,
        )
        viewModel.value.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }
}
