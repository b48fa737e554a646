package app.actions

import androidx.compose.runtime.MutableState
import app.navigation.Router
import app.prefs.VennSharedPreferences
import app.storepassword.StorePasswordViewModel

/**
 * The store password screen's button ([kind] 5, product.summary.BookingFlowLambda case 1): when the
 * typed password ([enteredPassword]) is the store's ([expectedPassword]), it does for this screen
 * what LockScreenViewModel.checkPassword does for the lock screen: the view model's own state lets
 * the store be entered (visible, as when its countdown has run out); a wrong or missing password
 * changes nothing. The preferences and the router are not read (guess).
 */
class ActionLambda(
    private val expectedPassword: String,
    private val viewModel: StorePasswordViewModel,
    private val enteredPassword: MutableState<*>,
    @Suppress("unused") private val preferences: VennSharedPreferences,
    @Suppress("unused") private val router: Router,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (enteredPassword.value == expectedPassword) {
            viewModel._visible.value = true
        }
    }
}
