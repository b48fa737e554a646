/*
 * Shows the address list screen as a Compose view hosted in a fragment. onCreateView returns a
 * ComposeView themed with the injected config and resource provider, and its content collects the
 * view model's state and passes it on to AddressListScreenContent. On each resume the state is
 * replaced with one built from the customer stored in shared preferences, so the list re-reads
 * stored data whenever the screen returns.
 */
package account.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation2.AppNavigator
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class AddressListFragment : Hilt_AddressListFragment() {
    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var preferencesStore: LocaleSharedPreferences

    /**
     * RouterAction reads this field through the fragment for back and add-address navigation, so
     * it must stay visible outside the class.
     */
    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var resourceProvider: ResourceProvider

    val viewModel: AddressViewModel by viewModels()

    override val screenName: String
        get() = "account_address"

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent { VennTheme(vennConfig, resourceProvider) { ComposeContent() } }
        return composeView
    }

    @Composable
    private fun ComposeContent() {
        val uiState = viewModel.state.collectAsState()
        // The derived list is recomputed only when the collected state changes; a null customer
        // yields an empty list rather than null.
        val addressesState = remember { derivedStateOf { uiState.value.customer?.addresses ?: emptyList() } }
        // Builds the screen object and calls its invoke operator at once.
        AddressListScreenContent(this, addressesState, uiState)()
    }

    override fun onResume() {
        super.onResume()
        val addressViewModel = viewModel
        val customer = vennSharedPreferences.getCustomer()
        // The lambda ignores the previous state and replaces it whole.
        addressViewModel.state.update { AddressListState(customer) }
    }
}
