/*
 * Routes values from several flows to one of four behaviours chosen by an integer mode. The four
 * untyped constructor arguments hold the state each mode casts to its own types. Mode 0 turns
 * login UI states into navigation to OTP, home, account or web screens, or into error alerts
 * launched in a coroutine scope. Mode 1 keeps running counts of press, hover and focus
 * interactions and mirrors them into draw flags. Mode 2 starts or ends an input session, and any
 * other mode restarts a collection job for each new value, cancelling the one before.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import app.core.SourceFlow
import app.home.HomeFragment
import app.home.PostSignUpFragment
import app.input.CompositionHolder
import app.input.InputCallback
import app.input.InputHandler
import app.input.InputRule
import app.input.InputSource
import app.keys.CheckoutFlags
import app.navigation.ContentType
import app.webview.WebViewFragment as WebFragment
import app.login.LoginPreference as Preference
import androidx.compose.ui.node.invalidateDraw
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * One instance is reused for every emitted value, so the Ref objects passed in keep their state
 * across emissions. If the arguments' types do not match the chosen mode, the casts throw
 * ClassCastException on the first emit.
 */
class HomeNavigationCollector(private val mode: Int, private val first: Any, private val second: Any, private val third: Any, private val fourth: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleLoginState(value as LoginUiState, first as LoginFragment, second as MutableState<LoginRegisterState>, third as CoroutineScope, fourth as Context)
            1 -> {
                // Each Ref.IntRef counts overlapping interactions of one kind (press, hover,
                // focus): starts add one, and releases, cancels, exits and unfocuses take one away.
                when (value as Interaction) {
                    is PressInteraction.Press -> (first as Ref.IntRef).element++
                    is PressInteraction.Release, is PressInteraction.Cancel -> (first as Ref.IntRef).element--
                    is HoverInteraction.Enter -> (second as Ref.IntRef).element++
                    is HoverInteraction.Exit -> (second as Ref.IntRef).element--
                    is FocusInteraction.Focus -> (third as Ref.IntRef).element++
                    is FocusInteraction.Unfocus -> (third as Ref.IntRef).element--
                    else -> {}
                }
                // A kind counts as active while its count is above zero. For example, with two
                // presses held and one released, the count is 1 and primary stays true.
                val primary = (first as Ref.IntRef).element > 0
                val secondary = (second as Ref.IntRef).element > 0
                val tertiary = (third as Ref.IntRef).element > 0
                val flags = fourth as CheckoutFlags
                // Only invalidate when one of the flags actually changed
                var changed = false
                if (flags.primaryActive != primary) {
                    flags.primaryActive = primary
                    changed = true
                }
                if (flags.secondaryActive != secondary) {
                    flags.secondaryActive = secondary
                    changed = true
                }
                if (flags.tertiaryActive != tertiary) {
                    flags.tertiaryActive = tertiary
                    changed = true
                }
                // Each flag is compared before it is written, so an interaction that leaves all
                // three unchanged triggers no redraw. For example, a second press while one is
                // already held moves the count from 1 to 2, but primary stays true.
                if (changed) {
                    flags.invalidateDraw()
                }
            }
            2 -> {
                val enabled = value as Boolean
                // A false value and an inactive rule both lead to endSession. A session therefore
                // starts only when the value is true and the rule reports active at the moment of
                // this emit.
                if (enabled && (first as InputRule).isActive()) {
                    (third as InputSource).let { s -> InputHandler.startSession((second as CompositionHolder), first, s.currentValue(), (fourth as InputCallback), s.mapping) }
                } else InputHandler.endSession((first as InputRule))
            }
            else -> {
                // The ObjectRef carries the job launched for the previous value across emits; it
                // is null before the first one.
                val jobRef = first as Ref.ObjectRef<Job?>
                // The earlier collection is cancelled and joined before the new launch. Two
                // collections therefore never run at once, and this emit suspends until the old
                // job has finished unwinding.
                jobRef.element?.let { existing ->
                    existing.cancel(CancellationException()); existing.join()
                }
                // UNDISPATCHED runs the new job's body at once in the emitting thread, up to its
                // first suspension, instead of waiting for the scope's dispatcher.
                jobRef.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (third as SourceFlow<Any?>).collectJob(fourth as FlowCollector<Any?>, value)
                }
            }
        }
    }
}

/**
 * Only one branch runs per state: the error branch when an error is set, otherwise the step
 * branch. Steps and error types not listed do nothing.
 */
private fun handleLoginState(
    s: LoginUiState,
    homeFragment: LoginFragment,
    mutableStateOfLoginRegisterState: MutableState<LoginRegisterState>,
    coroutineScopeHolder: CoroutineScope,
    contextHolder: android.content.Context
) {
    // An error takes precedence, so the step is ignored whenever an error is set.
    if (s.error == null) {
        when (s.step) {
            // Phone login passes the EMAIL field's value as the phone number and sends no
            // registration data. firstOrNull yields null when that field is absent.
            LoginStep.PHONE_LOGIN -> {
                val emailInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.EMAIL }?.value
                (homeFragment.router).openOtp(
                    OtpUserInfo(
                        phoneNumber = emailInput,
                        loginScreenTypeString = homeFragment.getScreenType().name,
                        isRegister = false,
                        registerEmail = null,
                        registerPassword = null,
                        registerFirstName = null,
                        registerLastName = null,
                        registerPhoneNumber = null,
                        registerDob = null,
                        registerNationality = null
                    )
                )
            }

            // Sign-up gathers each field by its type into OtpUserInfo with isRegister true. A
            // missing field becomes null instead of failing.
            LoginStep.PHONE_SIGNUP -> {
                val phoneInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.PHONE_NUMBER }?.value
                val emailInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.EMAIL }?.value
                val passwordInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.PASSWORD }?.value
                val firstNameInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.FIRSTNAME }?.value
                val lastNameInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.LASTNAME }?.value
                // This value is read from the PHONE_NUMBER field, the same field as phoneInput,
                // and is passed as registerPhoneNumber. The DOB field is read separately below.
                val dobInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.PHONE_NUMBER }?.value
                val dobInput2 =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.DOB }?.value
                val nationalityInput =
                    mutableStateOfLoginRegisterState.value.userInputInfo.firstOrNull { it.type == FieldType.NATIONALITY }?.value
                (homeFragment.router).openOtp(
                    OtpUserInfo(
                        phoneNumber = phoneInput,
                        loginScreenTypeString = homeFragment.getScreenType().name,
                        isRegister = true,
                        registerEmail = emailInput,
                        registerPassword = passwordInput,
                        registerFirstName = firstNameInput,
                        registerLastName = lastNameInput,
                        registerPhoneNumber = dobInput,
                        registerDob = dobInput2,
                        registerNationality = nationalityInput
                    )
                )
            }

            LoginStep.FORGOT_PASSWORD -> {
                // The reset e-mail's alert is shown in a new coroutine, so this collector does not
                // suspend while it shows.
                coroutineScopeHolder.launch {
                    handleLoginError(homeFragment)
                }
            }

            LoginStep.LOGIN -> {

                // The HTTP client's response cache is cleared before any post-login navigation, so
                // later requests are not answered from entries stored before login. When no cache
                // is configured, cache is null and nothing is evicted.
                homeFragment.okHttpClient.cache?.evictAll()
                when (homeFragment.getScreenType()) {
                    AuthDestination.AppLogin -> {

                        // A deep link from the launching intent is followed only when both the
                        // type and its extra string are present. A type that does not cast to
                        // ContentType counts as absent.
                        val type =
                            homeFragment.activity?.intent?.extras?.getSerializable("DEEP_LINK_TYPE") as? ContentType
                        val data =
                            homeFragment.activity?.intent?.extras?.getString("DEEP_LINK_EXTRA")
                        if (data != null && type != null) {
                            homeFragment.router.openDeepLink(type, data)
                        } else {
                            // The redirect setting is a comma-separated list matched item by item,
                            // exactly as written. For example, "notifications,onboarding" opens
                            // both screens in that order, while a null setting gives an empty list
                            // and neither.
                            val loginRedirectConfigList =
                                homeFragment.vennConfig.getInfoConfig().loginRedirect?.split(",")
                                    ?: emptyList()
                            if (loginRedirectConfigList.contains("notifications")) {
                                homeFragment.mainScreensRouter.openNotificationPermission()
                            }
                            if (loginRedirectConfigList.contains("onboarding")) {
                                homeFragment.mainScreensRouter.navigateOnboarding(mainscreen.NavigationEvent.NEXT)
                            }

                            // Home is shown after any redirect screens, as a primary homepage with
                            // no payload.
                            homeFragment.mainScreensRouter.showFragment(
                                HomeFragment().apply {
                                    arguments = bundleOf(
                                        "BUNDLE_IS_SECONDARY_HOMEPAGE" to false,
                                        "BUNDLE_HOMEPAGE_PAYLOAD" to null
                                    )
                                }, "Home", true
                            )
                        }
                    }

                    AuthDestination.AccountLogin, AuthDestination.RegistrationPopup -> {
                        // The view model decides from whether the chosen preference is Signup. If
                        // it returns true, the post-sign-up screen is shown; otherwise the account
                        // screen opens with the login method read from the fragment.
                        if (homeFragment.viewModel.hasPostSignUpDestination(mutableStateOfLoginRegisterState.value.preference == Preference.Signup))
                            homeFragment.mainScreensRouter.showFragment(
                                PostSignUpFragment(), "backstackRootTag",
                                addToBackStack = true
                            )
                        else homeFragment.mainScreensRouter.openAccount(
                            homeFragment.readLoginMethod(), addToBackStack = true
                        )
                    }

                    AuthDestination.UserDetail -> {
                        homeFragment.mainScreensRouter.showBackstackRootFragment(true)
                    }

                    AuthDestination.LoyaltyLogin -> {
                        // The config's loyalty flag picks the dashboard address. When true, a path
                        // built by the request factory is appended to the base address; otherwise
                        // a fixed dashboard path is used.
                        val dashboardUrl = if (homeFragment.viewModel.vennConfig.getInfoConfig().loyaltyLion) {
                            "https://api.app.example" + homeFragment.viewModel.loyaltyLionRequestFactory.E()
                        } else {
                            "https://api.app.example/loyalty/dashboard"
                        }
                        // The web fragment gets the program name from the theme, or an empty
                        // string when that name is null.
                        homeFragment.mainScreensRouter.showFragment(
                            WebFragment.newInstance(
                                dashboardUrl, true, homeFragment.vennConfig.getTheme2().loyaltyProgramName ?: "",
                                true, false
                            ),
                            null,
                            addToBackStack = true,
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    } else {
        when (s.error) {
            is CustomerUserError -> {
                // Each error in the list gets its own coroutine, so three entries show three
                // alerts, and none of them suspends this collector.
                s.error.error.forEach {
                    coroutineScopeHolder.launch {
                        showCustomerUserError(contextHolder, it)
                    }
                }
            }

            is ShopifyError -> {
                // Each error in this list also gets its own coroutine and alert, as above.
                s.error.error.forEach {
                    coroutineScopeHolder.launch {
                        showShopifyError(contextHolder, it)
                    }
                }
            }

            is GraphError -> {
                // Graph and normal errors carry no list, so each raises a single alert.
                coroutineScopeHolder.launch {
                    showGraphError(contextHolder, homeFragment)
                }
            }

            is NormalError -> {
                coroutineScopeHolder.launch {
                    showNormalError(contextHolder)
                }
            }

            else -> {}
        }
    }
}
