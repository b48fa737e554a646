/*
 * Implements a single FlowCollector whose behaviour is chosen by an integer mode, so one class
 * serves many unrelated collection sites: login and verification results, paging transforms,
 * running reductions, distinct filtering, drop-while, interaction tracking and restock cleanup.
 * Every emitted value goes through emit, which switches on mode and casts the three untyped slots
 * state, input and dependency to whatever that branch expects. The caller must pair each mode with
 * slot objects of matching types, because a mismatch fails only at emit time with a
 * ClassCastException. Two further constructors fix the mode and slot layout for the reduce and
 * context-emitting cases.
 */
package animation

import I.c
import I.d
import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ui.callbacks.LambdaDispatcher2 as ResultCallback
import catalog.ProductItemTransform
import app.category.ProductListViewModel
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.product.MetaFieldConfig
import app.navigation.ContentType as DeepLinkType
import app.navigation.findActivity
import app.home.HomeFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login.CustomerUserError
import app.login.GraphError
import app.login.AuthDestination as LoginScreenType
import app.login.LoginStep
import app.login.LoginUiState
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.repository.signUpCustomer
import app.login.NormalError
import app.login.ShopifyError
import otp.OtpCustomerErrorAction
import app.login3.OtpFragment
import otp.OtpGraphErrorAction
import otp.OtpNormalErrorAction
import otp.OtpShopifyErrorAction
import otp.OtpStepAction
import app.repository.AppPrefs
import restock.notification.RestockRepository
import app.network.result.ApiResult
import app.network.result.Success
import app.settings.ClickSource
import timber.log.Timber
import verification.VerificationCustomerErrorAction
import app.login3.OtpFragment as VerificationFragment
import verification.VerificationGraphErrorAction
import verification.VerificationNormalErrorAction
import verification.VerificationShopifyErrorAction
import androidx.paging.PagingData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

class SwitchingCollector : FlowCollector<Any?> {
    /**
     * Selects the emit branch. Modes 0 to 10 have their own branches, and any other value falls to
     * the final restock branch.
     */
    @JvmField
    val mode: Int

    /**
     * The three slots are untyped and reinterpreted per mode. For example, state is a MutableState
     * in mode 0, a CoroutineScope in mode 1 and an accumulator in modes 4 and 5.
     */
    @JvmField
    val state: Any?

    @JvmField
    val input: Any?

    @JvmField
    val dependency: Any?

    constructor(state: Any?, input: Any?, dependency: Any?, mode: Int) {
        // Generic constructor: the caller chooses the mode and must supply slot objects of the
        // types that branch casts to.
        this.mode = mode
        this.state = state
        this.input = input
        this.dependency = dependency
    }

    // Running reduce: state holds the accumulator, input the reducing operation.
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) {
        // If the accumulator starts as Q3.w_2.a, the first value seeds it unchanged. Otherwise the
        // operation also runs on the first value.
        this.mode = 4
        this.state = accumulator
        this.input = operation
        this.dependency = downstream
    }

    // Emits into the downstream collector inside the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // The context is kept in state, while input and dependency are computed once here from the
        // context and the downstream collector, so every later emit reuses them.
        this.mode = 10
        this.state = context
        this.input = uk.y_2.b(context)
        this.dependency = tk.H_2(downstream, null)
    }

    /**
     * Runs in the collecting coroutine. Branches that launch coroutines return before those
     * coroutines finish, while branches that call a downstream emit suspend until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val enabled: Boolean
                // A false value gives false without reading the predicate or the owner.
                if (value as Boolean) {
                    val predicate = (dependency as p0.Y_2<*>).value as (Any?, Any?) -> Boolean
                    val owner = input as I.p0_2
                    enabled = predicate(owner.c(), owner.d.value)
                } else {
                    enabled = false
                }
                ((state as ProduceStateScope<Any?>) as MutableState<Any?>).value = enabled
            }
            1 -> {
                val uiState = value as LoginUiState
                val error = uiState.error
                val scope = state as CoroutineScope
                val fragment = dependency as OtpFragment
                val context = input as Context
                // Only an error-free FIRST step starts the step action; other steps produce no
                // work.
                if (error == null) {
                    when (uiState.step) {
                        LoginStep.FIRST -> {
                            scope.launch(block = OtpStepAction(context, fragment, null))
                        }
                        else -> {}
                    }
                } else if (error is CustomerUserError) {
                    // Each entry in the error list gets its own coroutine, so three entries launch
                    // three actions and an empty list launches none.
                    for (err in error.error) {
                        scope.launch(block = OtpCustomerErrorAction(context, err, null))
                    }
                } else if (error is ShopifyError) {
                    for (err in error.error) {
                        scope.launch(block = OtpShopifyErrorAction(context, err, null))
                    }
                } else if (error is GraphError) {
                    // Graph and normal errors launch one action regardless of their content;
                    // errors of any other type are ignored.
                    scope.launch(block = OtpGraphErrorAction(context, fragment, null))
                } else if (error is NormalError) {
                    scope.launch(block = OtpNormalErrorAction(context, null))
                }
            }
            2 -> {
                val uiState = value as ShopifyGraphCallState
                // A null isSuccess counts as failure, and so does a non-null error even when
                // isSuccess is true.
                val isSuccess = uiState.isSuccess == true
                val context = input as Context
                val error = uiState.error

                if (isSuccess && error == null) {
                    val holder = state as VerificationFragment
                    when (uiState.action) {
                        LoginAction.LOGIN -> {
                            holder.analyticsRepository.onUserLoggedIn()
                            // There is no unique work name, so every LOGIN-step success enqueues
                            // another subscription request.
                            WorkManager.getInstance(context).enqueue(
                                OneTimeWorkRequest.from(PushNotificationTopicSubscriptionWorker::class.java)
                            )
                            // valueOf throws IllegalArgumentException when the stored string
                            // matches no constant name. The branch keys on declaration order, so
                            // reordering the enum changes which screen opens.
                            when (LoginScreenType.valueOf(holder.userInfo().loginScreenTypeString).ordinal) {
                                0 -> {
                                    val deepLinkType = context.findActivity()?.intent?.extras
                                        ?.getSerializable("DEEP_LINK_TYPE") as? DeepLinkType
                                    val deepLinkExtra = context.findActivity()?.intent?.extras
                                        ?.getString("DEEP_LINK_EXTRA")
                                    // Both extras must be present to follow the deep link. With
                                    // either one missing, the flow falls back to the configured
                                    // redirects.
                                    if (deepLinkExtra != null && deepLinkType != null) {
                                        holder.router.openDeepLink(deepLinkType, deepLinkExtra)
                                    } else {
                                        val loginRedirect = holder.vennConfig.getInfoConfig().loginRedirect
                                        // The redirect config is a comma list matched by exact
                                        // entries. "notifications,onboarding" triggers both calls,
                                        // while " onboarding" with a leading space matches
                                        // nothing. Home is shown afterwards in every case.
                                        val redirects = loginRedirect?.split(",") ?: emptyList()
                                        if (redirects.contains("notifications")) {
                                            holder.navigator().openNotificationPermission()
                                        }
                                        if (redirects.contains("onboarding")) {
                                            holder.navigator().navigateOnboarding(mainscreen.NavigationEvent.NEXT)
                                        }
                                        val navigator = holder.navigator()
                                        val newFragment = HomeFragment()
                                        // Home opens as the primary homepage with no payload.
                                        newFragment.arguments = bundleOf(
                                            "BUNDLE_IS_SECONDARY_HOMEPAGE" to false,
                                            "BUNDLE_HOMEPAGE_PAYLOAD" to null
                                        )
                                        navigator.showFragment(newFragment, "Home", true)
                                    }
                                }
                                1 -> {
                                    holder.navigator().openAccount(ClickSource.WithoutBasket, true)
                                }
                                2 -> {
                                    // openDestination exists nowhere; ordinal 2 is LoyaltyLogin, so
                                    // the loyalty screen opens (guess: the plainest reading).
                                    holder.router.openLoyalty()
                                }
                                3 -> {
                                    holder.navigator()
                                }
                                4 -> {
                                    // Same home navigation as the fallback above, without deep
                                    // link or redirect handling.
                                    val navigator = holder.navigator()
                                    val newFragment = HomeFragment()
                                    newFragment.arguments = bundleOf(
                                        "BUNDLE_IS_SECONDARY_HOMEPAGE" to false,
                                        "BUNDLE_HOMEPAGE_PAYLOAD" to null
                                    )
                                    navigator.showFragment(newFragment, "Home", true)
                                }
                            }
                        }
                        LoginAction.SIGNUP -> {
                            val registerDob = holder.userInfo().registerDob
                            // Splitting on slash turns "05/11/1990" into day 05, month 11 and year
                            // 1990. A missing part becomes an empty string rather than failing.
                            val dob = if (registerDob != null) registerDob.split("/") else null
                            val viewModel = holder.viewModel
                            val userInfo = holder.userInfo()

                            // Date of birth is stored as day/month/year
                            val year = dob?.getOrNull(2) ?: ""
                            val month = dob?.getOrNull(1) ?: ""
                            val day = dob?.getOrNull(0) ?: ""
                            val nationality = holder.userInfo().registerNationality ?: ""

                            val metaFields = listOf(
                                MetaFieldConfig("date_of_birth_year", year),
                                MetaFieldConfig("date_of_birth_month", month),
                                MetaFieldConfig("date_of_birth_day", day),
                                MetaFieldConfig("nationality", nationality)
                            )

                            // Loading is flagged before the asynchronous sign-up starts. The
                            // listener built with the metafields receives the completion.
                            viewModel._uiState.update { it.copy(isLoading = true) }
                            // The four register fields use !!, so a null one throws
                            // NullPointerException before any request is made.
                            viewModel.shopifyAccountService.signUpCustomer(
                                userInfo.registerEmail!!,
                                userInfo.registerPassword!!,
                                userInfo.registerFirstName!!,
                                userInfo.registerLastName!!,
                                userInfo.phoneNumber,
                                true
                            ).addOnCompleteListener(
                                ResultCallback(viewModel, userInfo, metaFields, 11)
                            )
                        }
                        else -> {}
                    }
                } else {
                    // A failure with a null error falls through every check below and does
                    // nothing.
                    val scope = dependency as CoroutineScope
                    if (error is CustomerUserError) {
                        for (err in error.error) {
                            // The whole error object is logged once per entry, not the single
                            // entry.
                            Timber.w("customerUserErrors: fail :" + error)
                            scope.launch(block = VerificationCustomerErrorAction(context, err, null))
                        }
                    } else if (error is ShopifyError) {
                        for (err in error.error) {
                            Timber.w("ShopifyError: fail :" + error)
                            scope.launch(block = VerificationShopifyErrorAction(context, err, null))
                        }
                    } else if (error is GraphError) {
                        Timber.w("GraphError: fail :" + error)
                        scope.launch(block = VerificationGraphErrorAction(context, null))
                    } else if (error is NormalError) {
                        Timber.w("NormalError: fail :" + error)
                        scope.launch(block = VerificationNormalErrorAction(context, null))
                    }
                }
            }
            3 -> {
                val filters = value as HashMap<*, *>
                val viewModel = dependency as ProductListViewModel
                val transform = ProductItemTransform(viewModel, filters, null)
                // The same PagingData from input is transformed again for each new filter map, and
                // the result goes to the downstream collector held in state.
                val pagingData = Q3.w_2.c(input as PagingData<Any>, transform)
                (state as FlowCollector<Any?>).emit(pagingData)
            }
            4 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                // Example with addition over 1, 2, 3, starting from the sentinel: the emitted
                // values are 1, 3, 6.
                val current = accumulator.element
                // The sentinel marks that no value has been accumulated yet
                accumulator.element = if (current !== Q3.w_2.a) {
                    (input as suspend (Any?, Any?) -> Any?)(current, value)
                } else {
                    value
                }
                (dependency as FlowCollector<Any?>).emit(accumulator.element)
            }
            5 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                // Unlike mode 4, the operation always runs, so the accumulator's initial value
                // acts as the seed. Starting at 0 with addition, the inputs 1, 2, 3 emit 1, 3, 6.
                accumulator.element = (input as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (dependency as FlowCollector<Any?>).emit(accumulator.element)
            }
            6 -> {
                val interaction = value as Interaction
                val interactions = state as ArrayList<Interaction>
                // Exit, Unfocus, Release and Cancel remove the matching start interaction, so the
                // list holds only interactions still in progress. Other interaction types leave it
                // unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // This is the most recently started interaction still active, or null when none
                // remain. For example, Press, then Enter, then Release leaves Enter.
                val lastInteraction = interactions.lastOrNull()
                val target = dependency as app.core2.T0_2
                (input as CoroutineScope).launch(block = f0.k0_2(target, lastInteraction, null))
            }
            // Same bookkeeping as mode 6; only the target type and the launched block differ.
            7 -> {
                val interaction = value as Interaction
                val interactions = state as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val lastInteraction = interactions.lastOrNull()
                val target = dependency as m0.W_2
                (input as CoroutineScope).launch(block = m0.Q_2(target, lastInteraction, null))
            }
            8 -> {
                val distinctFlow = state as sk.i_2
                val previous = input as Ref.ObjectRef<Any?>
                // The first value always passes while previous still holds tk.b_2.b. After that,
                // distinctFlow.b returning true means the values are equal and the new one is
                // dropped, so 1, 1, 2, 1 emits 1, 2, 1.
                val previousValue = previous.element
                // Emit only when the value differs from the previously emitted one
                if (previousValue === tk.b_2.b ||
                    !(distinctFlow.b)(previousValue, value)
                ) {
                    previous.element = value
                    (dependency as FlowCollector<Any?>).emit(value)
                }
            }
            9 -> {
                val matched = state as Ref.BooleanRef
                // Once a value fails the predicate, the flag stays set and later values skip the
                // predicate. With x < 3 over 1, 2, 3, 1, the output is 3, 1.
                if (matched.element) {
                    (input as FlowCollector<Any?>).emit(value)
                    return
                }
                // Drop values while the predicate holds, then pass everything through
                if (!(dependency as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (input as FlowCollector<Any?>).emit(value)
                }
            }
            10 -> {
                // Delegates the emission, using the stored context and the two values computed in
                // the second constructor.
                tk.b_2.c(state as CoroutineContext, value, input, dependency as tk.H_2)
            }
            else -> {
                // Mode 11 and any unlisted mode land here.
                val result = value as ApiResult<*>
                // Only a Success result prunes records and sends the event. Every result, failed
                // ones included, is still forwarded to the collector in state.
                if (result is Success<*>) {
                    val repository = input as RestockRepository
                    val prefs = repository.vennSharedPreferences as AppPrefs
                    // Every stored record for the product id in dependency is removed, duplicates
                    // included. Records for other products are kept and written back.
                    val remaining = (prefs.restockNotifications as Iterable<RestockNotificationRecord>)
                        .filter { it.productId != dependency as String }
                    prefs.restockNotifications = remaining
                    repository.analyticsRepository.sendEvent("removed_restock_notifications", hashMapOf())
                }
                (state as FlowCollector<Any?>).emit(result)
            }
        }
    }
}
