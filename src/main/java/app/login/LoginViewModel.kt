/*
 * Holds the state of a login and sign-up form and runs its validation and submission. A single
 * MutableStateFlow carries the form fields, checkboxes, mode and loading flags. Each action
 * replaces that state through update with a copied value, and uiState exposes it read-only.
 * validateAndSubmit, validateAndSignUp and submitEmailForReset first write per-field validity into
 * the state, then read it back to decide whether to go on. When they go on, they set a loading
 * flag and hand off to an account-service completion listener, an SSO coroutine or phone sign-up.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.analytics2.AnalyticsTracker
import app.compose.lambdas.LambdaDispatcher
import app.constants.AppConstants
import app.core5.LoyaltyRepository
import app.core5.ScreenSupport.Companion.hasValidPrefix
import app.core5.ScreenSupport.Companion.isValidEmail
import app.login2.LoginPlugins
import app.navigation.NavigationCallback
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.ShopifyAccountService
import app.repository.signUpCustomer
import app.repository.AuthPrefs
import app.sync.SupportNotificationService
import app.ui.DispatchingLambda
import app.ui.callbacks.LambdaDispatcher2
import barcode.render.DispatcherProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.basket.CheckBoxType
import com.dorravex.model.theme.login.LoginTheme
import io.sentry.LoginService
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.AuthService
import timber.log.Timber

/**
 * Every collaborator comes in through the constructor. The initial state below already calls
 * vennConfig, so the configuration must be readable when this object is constructed.
 */
class LoginViewModel(
    internal val customerService: CustomerRepository,
    @JvmField val loyaltyService: LoyaltyRepository,
    val loginService: LoginService,
    internal val vennSharedPreferences: VennSharedPreferences,
    private val dispatcherProvider: DispatcherProvider,
    private val loginPlugins: LoginPlugins,
    internal val analyticsRepository: AnalyticsRepository,
    val vennConfig: VennConfig,
    internal val shopifySharedPreferences: AuthPrefs,
    internal val shopifyAccountService: ShopifyAccountService,
    private val supportNotificationService: SupportNotificationService,
    private val appConstants: AppConstants,
    internal val loyaltyLionRequestFactory: c_2,
) : ViewModel() {

    /**
     * Starts in Login mode with the fields createFormFields builds for Login and no checkboxes.
     * loadCheckboxes fills the checkboxes later for the chosen mode.
     */
    internal val _state = MutableStateFlow<LoginRegisterState>(
        LoginRegisterState(
            isSignUpLoading = false,
            isLoginLoading = false,
            preference = LoginPreference.Login,
            userInputInfo = createFormFields(LoginPreference.Login),
            checkboxList = emptyList(),
        ),

        )
    /**
     * Read-only view of _state; every change goes through _state.update so each update lambda
     * works on a consistent snapshot.
     */
    val uiState: StateFlow<LoginRegisterState> = _state.asStateFlow()
    /**
     * A MutableSharedFlow built with no arguments has no replay, so a collector only receives
     * events emitted after it subscribes.
     */
    internal val _events = MutableSharedFlow<LoginUiState>()
    val eventFlow: SharedFlow<LoginUiState> = _events.asSharedFlow()

    /**
     * Builds blank fields for the screen's configured style. Mural ignores preference. Twit and
     * Cardano give four fields for Signup and only EMAIL and PASSWORD otherwise. Vogue always
     * gives four, and any other style gives none.
     */
    fun createFormFields(preference: LoginPreference): List<UserInputData> {
        val accountProviderTheme = VennStyles.getStyle(vennConfig.getInfoConfig(), ScreenConfigurations.LoginScreen)
        val data =
            when (accountProviderTheme) {
                // An ArrayList is used here because apply appends optional fields to it. Example:
                // Mural with phoneNumber and dob enabled gives FIRSTNAME, LASTNAME, EMAIL,
                // PASSWORD, PHONE_NUMBER, DOB in that order.
                VennStyles.Mural -> arrayListOf(
                    UserInputData(FieldType.FIRSTNAME, ""),
                    UserInputData(FieldType.LASTNAME, ""),
                    UserInputData(FieldType.EMAIL, ""),
                    UserInputData(FieldType.PASSWORD, ""),
                ).apply {
                    // The signup theme is consulted whatever the preference is. When the style has
                    // no entry, the nullable cast yields null and no extra fields are added.
                    val signUpThemes = vennConfig.getTheme().signupTheme[accountProviderTheme] as LoginTheme?
                    signUpThemes?.actualEnabledTextfields?.let {
                        if (it.phoneNumber) add(UserInputData(FieldType.PHONE_NUMBER, ""))
                        if (it.dob) add(UserInputData(FieldType.DOB, ""))
                        if (it.nationality) add(UserInputData(FieldType.NATIONALITY, ""))
                    }
                }

                VennStyles.Twit -> {
                    if (preference == LoginPreference.Signup) listOf(
                        UserInputData(
                            FieldType.FIRSTNAME,
                            "",
                        ),
                        UserInputData(FieldType.LASTNAME, ""),
                        UserInputData(FieldType.EMAIL, ""),
                        UserInputData(FieldType.PASSWORD, ""),
                    ) else listOf(UserInputData(FieldType.EMAIL, ""), UserInputData(FieldType.PASSWORD, ""))
                }

                VennStyles.Vogue -> listOf(
                    UserInputData(
                        FieldType.FIRSTNAME,
                        "",
                    ),
                    UserInputData(FieldType.LASTNAME, ""),
                    UserInputData(FieldType.EMAIL, ""),
                    UserInputData(FieldType.PASSWORD, ""),
                )

                VennStyles.Cardano -> {
                    val isRegister = preference == LoginPreference.Signup
                    if (isRegister) listOf(
                        UserInputData(FieldType.FIRSTNAME, ""),
                        UserInputData(FieldType.LASTNAME, ""),
                        UserInputData(FieldType.EMAIL, ""),
                        UserInputData(FieldType.PASSWORD, ""),
                    ) else listOf(UserInputData(FieldType.EMAIL, ""), UserInputData(FieldType.PASSWORD, ""))
                }

                else -> emptyList()
            }
        return data
    }

    /**
     * Adding the password field puts it first and does nothing if one already exists. Hiding it
     * removes every PASSWORD entry. Example: [EMAIL] with visible true becomes [PASSWORD, EMAIL].
     * Whether a PASSWORD field is present decides which validation branch validateAndSubmit takes.
     */
    fun setPasswordFieldVisible(visible: Boolean) {
        _state.update { currentState ->
            val updatedInfo = if (visible) {
                val hasPassword = currentState.userInputInfo.any { it.type == FieldType.PASSWORD }
                if (hasPassword) {
                    currentState.userInputInfo
                } else {
                    listOf(UserInputData(FieldType.PASSWORD)) + currentState.userInputInfo
                }
            } else {
                currentState.userInputInfo.filter { it.type != FieldType.PASSWORD }
            }

            currentState.copy(userInputInfo = updatedInfo)
        }
    }

    /**
     * Flips only the checkbox at position. An out-of-range or negative position matches no index,
     * so the list comes back unchanged.
     */
    fun toggleCheckbox(position: Int) {
        _state.update { currentState ->
            val updatedCheckboxes = currentState.checkboxList.mapIndexed { index, item ->
                if (index == position) {
                    item.copy(isChecked = !item.isChecked)
                } else {
                    item
                }
            }
            currentState.copy(checkboxList = updatedCheckboxes)
        }
    }

    /**
     * Every field of the given type takes the new value and is marked valid again, which clears a
     * failed check until the next validation. errorMessage is not changed here.
     */
    fun updateField(
        type: FieldType,
        value: String,
    ) {
        _state.update { currentState ->
            val updatedUserInput = currentState.userInputInfo.map { input ->
                if (input.type == type) {
                    input.copy(value = value, valid = true)
                } else {
                    input
                }
            }
            currentState.copy(userInputInfo = updatedUserInput)
        }
    }

    /**
     * Validates only the email and then starts password recovery for it. A well-formed email keeps
     * whatever valid flag it already had, because this step only ever sets valid to false.
     */
    fun submitEmailForReset() {

        _state.update { currentState ->
            val updatedInputInfo = currentState.userInputInfo.map { value ->
                if (value.type == FieldType.EMAIL && !isValidEmail(value.value)) {
                    value.copy(
                        valid = false,
                        errorMessage = "Format field is required",
                    )
                } else {
                    value
                }
            }
            currentState.copy(userInputInfo = updatedInputInfo)
        }

        // Only proceed if email field is valid
        val emailField = _state.value.userInputInfo.find { it.type == FieldType.EMAIL && it.valid }

        emailField?.let {
            val email = it.value
            // An empty but valid email is skipped, so no request or notification is sent.
            if (email.isNotEmpty()) {
                shopifyAccountService.recoverPassword(email)
                    .addOnCompleteListener(LambdaDispatcher(this, 19))

                // Sent right after the recovery request starts, without waiting for its completion
                // listener.
                supportNotificationService.sendNotification()
            }
        }
    }

    /**
     * Validates the form and logs in. With a PASSWORD field present, it checks email format and a
     * non-empty password. Without one, it checks only the phone prefix. It then stops if a checked
     * field is invalid, sets isLoginLoading, and goes either to the SSO coroutine or to
     * account-service login.
     */
    fun validateAndSubmit(
        navigation: NavigationCallback?,
    ) {
        // Update state to validate inputs and prepare for submission
        _state.update { currentState ->
            val updatedInputInfo = if (currentState.userInputInfo.any { it.type == FieldType.PASSWORD }) {
                // Password mode: only EMAIL and PASSWORD are re-validated; other fields keep their
                // current flags.
                currentState.userInputInfo.map { input ->
                    when (input.type) {
                        FieldType.EMAIL -> {
                            if (!isValidEmail(input.value)) {
                                input.copy(
                                    valid = false,
                                    errorMessage = "Format field is required",
                                )
                            } else {
                                input.copy(valid = true)
                            }
                        }

                        FieldType.PASSWORD -> {
                            if (input.value.isEmpty()) {
                                input.copy(
                                    valid = false,
                                    errorMessage = "This field is required",
                                )
                            } else {
                                input.copy(valid = true)
                            }
                        }

                        else -> input // Keep other input types unchanged
                    }
                }
            } else {
                // Mode without a password: only PHONE_NUMBER is checked. When no phoneCountryCode
                // is configured, the phone counts as valid.
                currentState.userInputInfo.map { input ->
                    when (input.type) {
                        FieldType.PHONE_NUMBER -> {
                            vennConfig.getInfoConfig().phoneCountryCode?.let { value ->
                                return@let if (!hasValidPrefix(input.value, value)) {
                                    input.copy(
                                        valid = false,
                                        errorMessage = "Format field is required",
                                        errorType = FieldError.PHONE_NUMBER_FORMAT,
                                    )
                                } else {
                                    input.copy(valid = true)
                                }
                            } ?: input.copy(valid = true)
                        }

                        else -> input
                    }
                }
            }
            currentState.copy(userInputInfo = updatedInputInfo)
        }

        // Only EMAIL and PASSWORD entries decide whether submission goes ahead, so in phone mode a
        // phone flagged invalid above does not stop it.
        val values = _state.value.userInputInfo.filter {
            it.type == FieldType.EMAIL || it.type == FieldType.PASSWORD
        }
        // First plugin whose SSO credentials are configured
        val sso = loginPlugins.plugins.firstOrNull {
            // The predicate does not look at the plugin itself: sso is the first plugin when
            // AuthService clientId and domain are both non-empty, and null otherwise or when the
            // list is empty.
            AuthService.clientId.isNotEmpty() && AuthService.domain.isNotEmpty()
        }
        val email = values.find { it.type == FieldType.EMAIL }
        val pswd = values.find { it.type == FieldType.PASSWORD }
        // When neither EMAIL nor PASSWORD exists, no check runs and submission continues.
        if (values.isNotEmpty()) {
            // Check if all fields are valid
            val allFieldsValid = values.all { it.valid }
            if (!allFieldsValid) {
                return // If any field is invalid, return and do not proceed
            }
        }

        // Set before either path starts; nothing in this method clears it.
        _state.update { currentState ->
            currentState.copy(isLoginLoading = true)
        }
        // SSO is used when a plugin was found or when the form has no password, which covers
        // passwordless sign-in. Example: no PASSWORD field and sso null still takes this branch
        // with pswd null.
        if (sso != null || pswd == null) {
            val actionSso = SsoLoginAction(this, sso, navigation, email, pswd)
            viewModelScope.launch(dispatcherProvider.default, block = actionSso)
        } else {
            pswd.let {
                // The password path needs an EMAIL field; without one this !! throws a
                // NullPointerException.
                val emailValue = email?.value!!
                val passwordValue = it.value!!
                // The listener receives the same email and password, so they are available when
                // the login result arrives.
                shopifyAccountService.loginCustomer(emailValue, passwordValue)
                    .addOnCompleteListener(LambdaDispatcher2(this, emailValue, passwordValue, 6))
            }
        }
    }

    /**
     * Reads its configuration and services from the viewModel argument, not from this. It fetches
     * the customer record only when an account matters. That is the case if accountRequired is
     * true, profileV2 is true, or a Profile screen is configured.
     */
    suspend fun fetchCustomerRecord(
        viewModel: LoginViewModel,
        email: String,
        password: String,
    ) {
        // First check if account is required
        val infoConfig = viewModel.vennConfig.getInfoConfig()
        // Example: accountRequired null, profileV2 false and no Profile entry means all three
        // tests pass, so only the log line runs.
        if (infoConfig.accountRequired != true &&
            infoConfig.profileV2 != true &&
            !infoConfig.screenConfigurations.containsKey(ScreenConfigurations.Profile)
        ) {
            // Both outcomes are logged at error level.
            Timber.e("Account is not required - not fetching customer record")

        } else {
            Timber.e("Account is required - fetching customer record")
            viewModel.customerService.loginWithPassword(email, password)
            (viewModel.analyticsRepository as AnalyticsTracker).onUserLoggedIn()
        }
    }

    /**
     * Validates every field for sign-up and writes the result into state. It then checks for terms
     * acceptance and picks one path: account-service sign-up, SSO, or phone sign-up with OTP.
     * style only affects whether the phone prefix is checked.
     */
    fun validateAndSignUp(style: VennStyles) {
        _state.update { currentState ->
            val updatedInfo = currentState.userInputInfo.map { input ->
                val value = input.value
                when (input.type) {
                    // Name, date, nationality and password fields only need to be non-empty; no
                    // format is checked.
                    FieldType.FIRSTNAME,
                    FieldType.LASTNAME,
                    FieldType.DOB,
                    FieldType.NATIONALITY,
                    FieldType.PASSWORD,
                    -> {
                        return@map if (value.isEmpty()) {
                            input.copy(
                                valid = false,
                                errorMessage = "Field is not Correct",
                            )
                        } else {
                            input.copy(valid = true)
                        }
                    }

                    FieldType.PHONE_NUMBER,
                    FieldType.EMAIL,
                    -> {

                        return@map when {
                            // The phone prefix is checked only for the Cardano style, and
                            // phoneCountryCode must then be configured, or the !! throws.
                            isPhoneRequired(style, input.type, uiState.value.userInputInfo) -> {
                                val phoneCountryCode = vennConfig.getInfoConfig().phoneCountryCode!!
                                if (!hasValidPrefix(value, phoneCountryCode)) {
                                    input.copy(
                                        valid = false,
                                        errorMessage = "The phone number cannot begin with a 0",
                                        errorType = FieldError.PHONE_NUMBER_LENGTH,
                                    )
                                } else {
                                    input.copy(valid = true) // Return valid if condition for Cardano style is met
                                }
                            }

                            // For other styles the phone field is accepted as entered.
                            input.type == FieldType.PHONE_NUMBER -> input.copy(valid = true)

                            else -> {
                                val x = if (!isValidEmail(value)) {
                                    input.copy(
                                        valid = false,
                                        errorMessage = "Field is not Correct",
                                        errorType = FieldError.EMAIL_FORMAT,
                                    )
                                } else {
                                    input.copy(valid = true)
                                }
                                x
                            }
                        }
                    }
                }
            }
            currentState.copy(userInputInfo = updatedInfo)
        }

        // Read after the update, so these lookups see the validity flags written above.
        val values = uiState.value.userInputInfo
        // First plugin whose SSO credentials are configured
        val sso = loginPlugins.plugins.firstOrNull {
            AuthService.clientId.isNotEmpty() && AuthService.domain.isNotEmpty()
        }
        // OTP sign-up is considered enabled whenever the OTP theme map has any entry.
        val otpEnable = vennConfig.getTheme().otpTheme.isNotEmpty()
        val email = values.find { it.type == FieldType.EMAIL }
        val password = values.find { it.type == FieldType.PASSWORD }
        val firstName = values.find { it.type == FieldType.FIRSTNAME }
        val lastName = values.find { it.type == FieldType.LASTNAME }
        val phone = values.find { it.type == FieldType.PHONE_NUMBER }
        val checkboxes = uiState.value.checkboxList
        val emailMarketing = checkboxes.find { it.type == CheckBoxType.EmailMarketing }
        val loyaltyLion = checkboxes.find { it.type == CheckBoxType.SignUpLoyalty }
        val termAndCondition = checkboxes.find { it.type == CheckBoxType.TermsAndConditions }

        // Unlike validateAndSubmit, every field gates sign-up here, including phone, date and
        // nationality.
        val currentValues = _state.value.userInputInfo
        if (currentValues.isNotEmpty()) {
            // Check if all fields are valid
            val allFieldsValid = currentValues.all { it.valid }
            if (!allFieldsValid) {
                return // If any field is invalid, return and do not proceed
            }
        }

        // A missing terms checkbox counts as accepted. If it exists and is unchecked, the method
        // returns without setting the loading flag.
        if (termAndCondition == null || termAndCondition.isChecked) {
            // if term and condition exists & it has been checked
            // Determine the appropriate sign-up or loyalty member creation
            _state.update { currentState ->
                currentState.copy(isSignUpLoading = true)
            }
            // Account-service sign-up needs EMAIL, PASSWORD, FIRSTNAME and LASTNAME fields, or the
            // !! calls throw. Marketing consent defaults to true when no EmailMarketing checkbox
            // exists.
            if (sso == null && !otpEnable) {
                // Proceed with sign-up using the shopifyAccountService
                shopifyAccountService.signUpCustomer(
                    email?.value!!,
                    password?.value!!,
                    firstName?.value!!,
                    lastName?.value!!,
                    null,
                    emailMarketing?.isChecked ?: true,
                ).addOnCompleteListener(
                    DispatchingLambda(
                        this,
                        firstName,
                        lastName,
                        loyaltyLion,
                        2,
                    ),
                )
            } else if (sso != null) {
                // SSO-based login
                val actionSso =
                    SignInCoroutine(
                        sso,
                        email,
                        password,
                        firstName,
                        lastName,
                        this,
                    )
                // SSO sign-up runs on the default dispatcher with the found field entries, any of
                // which may be null.
                viewModelScope.launch(dispatcherProvider.default, block = actionSso)
            } else {
                // OTP path: phone sign-up starts only when a phone field exists. Otherwise the
                // loading flag set above is cleared straight away, so the form does not stay busy.
                phone?.let {
                    viewModelScope.launch { phoneSignupCoroutine() }
                } ?: _state.update { currentState ->
                    currentState.copy(isSignUpLoading = false)
                }
            }
        }
    }

    /**
     * True only for the Cardano style, for a PHONE_NUMBER field, and when the list holds a phone
     * field. Example: Vogue with a phone field gives false, so the prefix check is skipped.
     */
    private fun isPhoneRequired(
        accountProviderTheme: VennStyles?,
        fieldType: FieldType,
        userInputInfo: List<UserInputData>,
    ): Boolean {
        return accountProviderTheme == VennStyles.Cardano &&
            fieldType == FieldType.PHONE_NUMBER &&
            userInputInfo.any { it.type == FieldType.PHONE_NUMBER }
    }

    /**
     * True only when a phone is required and the profile theme resolved for this configuration
     * sets a postSignUpDestination.
     */
    fun hasPostSignUpDestination(phoneRequired: Boolean): Boolean {
        return phoneRequired && (
            VennStyles.getTheme(
                vennConfig.getTheme().profileTheme,
                vennConfig.getInfoConfig(),
                ScreenConfigurations.Profile,
            ).theme
            )?.postSignUpDestination != null
    }

    /**
     * Sets the mode and replaces every checkbox with an unchecked one, taken from the login or
     * signup theme for the style. It does not rebuild the form fields. A missing theme or checkbox
     * list leaves no checkboxes, which validateAndSignUp treats as accepted terms.
     */
    fun loadCheckboxes(
        preferences: LoginPreference,
        style: VennStyles,
    ) {
        val theme: LoginTheme? = if (preferences == LoginPreference.Login) {
            vennConfig.getTheme().loginTheme[style] as LoginTheme?
        } else {
            vennConfig.getTheme().signupTheme[style] as LoginTheme?
        }
        val list = theme?.checkboxListTheme ?: emptyList()

        _state.update { currentState ->
            currentState.copy(
                preference = preferences,
                checkboxList = list.map { CheckBoxStatus(false, it.type) },
            ) // Reset checkboxes on preference change
        }
    }

    /** Runs [block] in the view model's scope on the IO dispatcher (the SSO collectors' error events). */
    internal fun launchIO(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(dispatcherProvider.io, block = block)
}
