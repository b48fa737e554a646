package otp

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import app.login3.LoginViewModel
import app.login3.PassengerState
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.login.OtpTheme

/**
 * The six cells of the OTP code, one digit each, in the text field's colours and border. Typing a
 * digit stores it in [viewModel]'s slot and moves on to the next cell (leftwards in a
 * right-to-left layout); clearing a cell moves back. Cells show the error style while the last
 * code is refused.
 */
fun LazyGridScope.otpDigitItems(
    layoutDirection: LayoutDirection,
    otpCode: State<List<String>?>,
    theme: OtpTheme,
    uiState: State<State<PassengerState>>,
    viewModel: LoginViewModel,
    focusManager: FocusManager,
) {
    val forward = if (layoutDirection == LayoutDirection.Rtl) FocusDirection.Left else FocusDirection.Right
    val backward = if (layoutDirection == LayoutDirection.Rtl) FocusDirection.Right else FocusDirection.Left
    items(6) { index ->
        val digit = otpCode.value?.getOrNull(index) ?: ""
        otpDigitCell(Modifier, index, digit, theme, uiState.value.value.hasError, viewModel, focusManager, forward, backward)
    }
}

/**
 * One cell of the OTP code: [digit], the cell at [index], in the text field's colours and border,
 * in the error style when [isError]. Typing a digit stores it in [viewModel]'s slot and moves the
 * focus [forward]; clearing the cell moves it [backward].
 */
@Composable
fun otpDigitCell(
    modifier: Modifier,
    index: Int,
    digit: String,
    theme: OtpTheme,
    isError: Boolean,
    viewModel: LoginViewModel,
    focusManager: FocusManager,
    forward: FocusDirection,
    backward: FocusDirection,
) {
    UiHelpers.StyledTextField(
        modifier = modifier.aspectRatio(1f).backgroundWithBorder(theme.textField?.backgroundColor, theme.textField?.borderStyle),
        text = digit,
        labelTheme = null,
        isError = isError,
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
