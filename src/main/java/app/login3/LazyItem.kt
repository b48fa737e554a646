package app.login3

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.login.OtpTheme
import kotlin.jvm.internal.Lambda

/**
 * One cell of the OTP code, as ScreenContentLambda's kind 0 adds six of them to the code's grid:
 * the digit at [index] of [digits] in the OTP theme's text field, as otp.otpDigitItems draws a
 * cell. Typing a digit stores it in [viewModel]'s slot and moves the focus to the next cell
 * (leftwards for [kind] 0, the right-to-left layout; rightwards for 1); clearing the cell moves it
 * back. The cell shows the error style while the last code is refused ([otpState]).
 */
class LazyItem(
    private val focusRequesters: List<FocusRequester>,
    private val index: Int,
    private val digits: List<*>,
    private val theme: OtpTheme,
    private val otpState: MutableState<*>,
    private val viewModel: LoginViewModel,
    private val focusManager: FocusManager,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Cell() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Cell() {
        val forward = if (kind == 0) FocusDirection.Left else FocusDirection.Right
        val backward = if (kind == 0) FocusDirection.Right else FocusDirection.Left
        val hasError = ((otpState.value as? State<*>)?.value as? PassengerState)?.hasError == true
        UiHelpers.StyledTextField(
            modifier = Modifier.aspectRatio(1f)
                .focusRequester(focusRequesters[index])
                .backgroundWithBorder(theme.textField?.backgroundColor, theme.textField?.borderStyle),
            text = digits.getOrNull(index) as? String ?: "",
            labelTheme = null,
            isError = hasError,
            maxLength = 1,
            textAlign = TextAlign.Center,
            softWrap = false,
            onValueChange = { value ->
                val typed = value.filter { it.isDigit() }
                viewModel.setPasswordDigit(index, typed)
                focusManager.moveFocus(if (typed.isEmpty()) backward else forward)
            },
        )
    }
}
