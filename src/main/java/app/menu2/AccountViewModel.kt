/*
 * Keeps the account screen's ProfileViewState in a flow and runs account actions in
 * viewModelScope, so their jobs end when the view model is cleared. The load and logout methods
 * each start one coroutine and attach the caller's callback to that job's completion.
 * deleteAccount passes its callback into clearCustomer instead. getCurrency resolves a country
 * code, and routeForGuest sends signed-out users to login.
 */
package app.menu2

import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import cache.CachedDataClearer
import app.constants.AppConstants
import app.login.AuthDestination
import app.login.CustomerRepository
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AuthPrefs
import app.venn.ui.VennUiUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class AccountViewModel(
    val mapper: MenuItemFactory,
    val vennConfig: VennConfig,
    private val appConstants: AppConstants,
    internal val loyaltyLionRequestFactory: c_2,
    val cachedDataClearer: CachedDataClearer,
    val vennSharedPreferences: VennSharedPreferences,
    val localePreferences: LocaleSharedPreferences,
    val vennEndpoint: ServiceHolder,
    private val shopifySharedPreferences: AuthPrefs,
    val customerService: CustomerRepository,
    val analytics: AnalyticsRepository,
) : ViewModel() {

    val mutableState = MutableStateFlow(ProfileViewState())
    /**
     * Same flow object as mutableState, so collectors of either see every update.
     */
    val state = mutableState

    // A non-empty selected country wins, then the first international pricing option,
    // then the detected country.
    fun getCurrency(): String {
        // Example: selected "us" gives "US". If selected is "", the first pricing option's code is
        // returned as stored, not uppercased. With no options, detected "gb" gives "GB".
        return localePreferences.getCountrySelected()?.takeIf { it.isNotEmpty() }
            ?.uppercase(Locale.getDefault())
            ?: vennConfig.infoConfig.internationalPricingOptions.firstOrNull()?.countryCode
            ?: localePreferences.getCountryDetected().uppercase(Locale.getDefault())
    }

    fun load(onResult: () -> Unit) {
        // The completion handler runs however the job ends, including failure or cancellation, so
        // onResult is never skipped.
        viewModelScope.launch {
            val loyaltyStatement = customerService.getLoyaltyStatement()
            // update swaps in a copy atomically, leaving the other state fields unchanged.
            mutableState.update { it.copy(bannerMessage = loyaltyStatement) }
        }.invokeOnCompletion {
            onResult()
        }
    }

    /**
     * The callback runs inside the coroutine, after the state is set to Loaded.
     */
    private fun refresh(callback: () -> Unit) {
        viewModelScope.launch {
            mutableState.update { it.copy(state = ProfileViewState.State.Loaded) }
            callback()
        }
    }

    /**
     * Ends the customer's session on the server and clears the cached customer data; onDone
     * runs once the job ends.
     */
    fun logout(onDone: () -> Unit) {
        viewModelScope.launch {
            loadData()
        }.invokeOnCompletion {
            onDone()
        }
    }

    /**
     * Deletes the stored customer's account on the server, then reloads the profile and runs
     * onDone.
     */
    fun deleteAccount(onDone: () -> Unit = NoOpAction) {
        // onDone is not tied to the job's completion, so whether it runs depends on clearCustomer.
        viewModelScope.launch {
            clearCustomer(onDone)
        }
    }

    companion object {
        @JvmStatic
        fun requestRefresh(viewModel: AccountViewModel) {
            viewModel.refresh {}
        }
    }

    /**
     * A member extension, so it can only be called in an AccountViewModel's scope. A null guest
     * flag counts as disabled.
     */
    fun VennUiUtils.routeForGuest(
        destination: AuthDestination,
    ): VennUiUtils {
        if ( // Signed-out users go to login first when guest profiles are enabled
            !shopifySharedPreferences.hasAccessToken() &&
            vennConfig.infoConfig.isGuestProfileEnabled == true
        ) {
            return LoginDestination(destination)
        }
        return this
    }

}
