package app.login

import app.bridge.ServiceHolder
import app.network.result.asResultFlow
import app.network.result.toResult
import app.network.BasicCustomerDetailsRequest
import app.prefs.ResettableStore
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.relay.SignalRelay
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.config.Customer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import io.reactivex.rxjava3.core.BackpressureStrategy
import timber.log.Timber

/**
 * Keeps the signed-in customer and business registration in preferences after each login or load,
 * then fires a reset signal.
 */
class CustomerRepository(
    val vennEndpoint: ServiceHolder,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: AuthPrefs,
) : ResettableStore {

    /**
     * Fired after every login or customer load and on reset().
     */
    val resetSignal = SignalRelay()

    /**
     * The customer's login state now and again after each login, customer load or reset (each
     * [resetSignal]): logged in while an access token is stored. Guess: the account screen's
     * logout row (AccountViewModel.loadFlow) collects it; the flow itself exists nowhere.
     */
    val customerFlow: Flow<CustomerLoginState>
        get() = resetSignal.toFlowable(BackpressureStrategy.LATEST).asFlow()
            .map { CustomerLoginState(shopifySharedPreferences.isLoggedIn()) }
            .onStart { emit(CustomerLoginState(shopifySharedPreferences.isLoggedIn())) }

    /**
     * Each fetched customer is saved to preferences; errors are logged and still passed
     * downstream.
     */
    fun customer() = vennEndpoint.value.fetchCustomer(null)
        .doOnNext { (vennSharedPreferences as AppPrefs).setCustomer(it) }
        .doOnError { Timber.e(it) }

    /**
     * Returns at once when no email login is stored.
     */
    suspend fun refreshLogin() {
        if (shopifySharedPreferences.getEmailLoginData() == null) return
        val loginData = shopifySharedPreferences.getEmailLoginData()
        // A stored login that is no longer valid is dropped together with the cached customer
        if (loginData == null || !loginData.isValid()) {
            shopifySharedPreferences.setEmailLoginData(null)
            val preferences = vennSharedPreferences as AppPrefs
            preferences.setCustomer(null)
            preferences.setBusinessRegistration(null)
            return
        }
        // Each refreshed login emitted by the endpoint overwrites the stored login data.
        val refreshToken = shopifySharedPreferences.getEmailLoginData()?.refreshToken ?: return
        vennEndpoint.refreshLogin(refreshToken).collectLatest { refreshed ->
            shopifySharedPreferences.setEmailLoginData(refreshed.data)
        }
    }

    suspend fun createAddress(isCompany: Boolean, address: AddressModel): Any {
        return vennEndpoint.value
            .createAddress(isCompany, CreateAddressRequestModel(address))
            .toResult()
    }

    suspend fun loginWithIdToken() {
        val idToken = shopifySharedPreferences.getEmailLoginData()?.idToken ?: return
        vennEndpoint.value
            .logoutCustomerAccount(idToken)
            .asResultFlow()
            .collectLatest { }
    }

    suspend fun loginWithToken(token: String): Customer? {
        val customer = vennEndpoint.loginWithToken(token)
        Timber.e("Saving customer registration to preferences")
        (vennSharedPreferences as AppPrefs).setCustomer(customer)
        vennSharedPreferences.setBusinessRegistration(customer?.businessRegistration)
        // Signalled only after both saves, so listeners read the new customer.
        resetSignal.accept(Unit)
        return customer
    }

    suspend fun loadCustomer(key: String): Customer? {
        val customer = vennEndpoint.loadCustomer(key)
        (vennSharedPreferences as AppPrefs).setCustomer(customer)
        vennSharedPreferences.setBusinessRegistration(customer?.businessRegistration)
        resetSignal.accept(Unit)
        return customer
    }

    suspend fun loginWithPassword(
        email: String,
        password: String
    ): Customer? {
        // A null customer clears both the cached customer and its business registration.
        val customer = vennEndpoint.fetchByKey(email, password, null)
        Timber.e("Saving customer registration to preferences")
        (vennSharedPreferences as AppPrefs).setCustomer(customer)
        vennSharedPreferences.setBusinessRegistration(customer?.businessRegistration)
        resetSignal.accept(Unit)
        return customer
    }

    /**
     * Refetches the customer after the update so the cached copy matches; the result carries only
     * Unit.
     */
    fun updateCustomerDetails(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String
    ) = vennEndpoint.value
        .saveBasicCustomerDetails(BasicCustomerDetailsRequest(firstName, lastName, phoneNumber, email))
        .flatMap { customer() }
        .map { }

    /**
     * The account menu's loyalty banner: the signed-in customer's points from the loyalty summary,
     * led by the tier name when the summary has one ("Gold: 120 points"); null, so no banner shows,
     * when there is no summary or the call fails (a guest, a deleted account, no network): the
     * failure is logged, not thrown at the menu.
     */
    suspend fun getLoyaltyStatement(): String? {
        val summary = try {
            vennEndpoint.fetchCount()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: return null
        val points = "${summary.currentPoints} points"
        return summary.tierSummary?.tierName?.let { "$it: $points" } ?: points
    }

    suspend fun updateAddress(isCompany: Boolean, addressId: String, address: AddressModel): Any {
        return vennEndpoint.value
            .updateAddress(addressId, isCompany, UpdateAddressRequestModel(address))
            .toResult()
    }

    /**
     * Only fires the signal; stored preferences are not cleared here.
     */
    override fun reset() {
        resetSignal.accept(Unit)
    }
}

/** Whether a customer is logged in, as [CustomerRepository.customerFlow] reports it. */
data class CustomerLoginState(val isCustomerLoggedIn: Boolean)
