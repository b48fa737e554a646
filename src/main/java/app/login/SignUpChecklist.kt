package app.login

import android.app.DatePickerDialog
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.ui.compose.ScreenComponents.Companion.StyledTextField
import com.dorravex.android.R
import com.dorravex.model.theme.login.LoginTheme
import com.hbb20.CountryCodePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The sign-up tab's own fields, above the e-mail field: first and last name, phone number, date of
 * birth and nationality, each shown only when [uiState] lists its type, in the screen's text-field
 * style, each edit reported through [onValueChange]. The phone number keeps the store's country
 * code in front and at most [maxPhoneNumberDigits] characters; the date of birth (dd/MM/yyyy) and
 * the nationality (the country's full name) are picked in dialogs. Under them the password is asked
 * again in [confirmPasswordState], which the tabs empty with the other fields; it is reported as
 * the password.
 */
@Composable
fun SignUpChecklist(
    uiState: LoginRegisterState,
    screenTheme: LoginTheme?,
    onValueChange: (FieldType, String) -> Unit,
    focusManager: FocusManager,
    maxPhoneNumberDigits: Int,
    confirmPasswordState: MutableState<TextFieldValue>,
) {
    val context = LocalContext.current
    fun info(type: FieldType) = uiState.userInputInfo.firstOrNull { it.type == type }

    info(FieldType.FIRSTNAME)?.let { field ->
        val state = remember { mutableStateOf(TextFieldValue(field.value)) }
        SignUpField(field, screenTheme, focusManager, state, stringResource(R.string.first_name), Icons.Default.Person) {
            state.value = it
            onValueChange(FieldType.FIRSTNAME, it.text)
        }
    }
    info(FieldType.LASTNAME)?.let { field ->
        val state = remember { mutableStateOf(TextFieldValue(field.value)) }
        SignUpField(field, screenTheme, focusManager, state, stringResource(R.string.last_name), Icons.Default.Person) {
            state.value = it
            onValueChange(FieldType.LASTNAME, it.text)
        }
    }
    info(FieldType.PHONE_NUMBER)?.let { field ->
        val prefix = (LocalVennConfig.current as InfoConfigRepository).infoConfig.phoneCountryCode
        val state = remember { mutableStateOf(TextFieldValue(field.value)) }
        SignUpField(
            field, screenTheme, focusManager, state, stringResource(R.string.phone), Icons.Default.Phone,
            keyboardType = KeyboardType.Phone,
            error = if (field.errorType == FieldError.PHONE_NUMBER_FORMAT || field.errorType == FieldError.PHONE_NUMBER_LENGTH) {
                stringResource(R.string.invalid_phone_number)
            } else {
                null
            },
        ) { edited ->
            val text = edited.text
            // The first digit typed gets the country code put in front; erasing down to the code
            // empties the field; digits after the code are cut to the maximum length.
            val value = when {
                prefix == null || text.isEmpty() -> edited
                text.length == 1 && text.all { it.isDigit() } -> (prefix + text).let { TextFieldValue(it, TextRange(it.length)) }
                text == prefix -> TextFieldValue("")
                text.removePrefix(prefix).all { it.isDigit() } -> text.take(maxPhoneNumberDigits).let { TextFieldValue(it, TextRange(it.length)) }
                else -> edited
            }
            state.value = value
            onValueChange(FieldType.PHONE_NUMBER, value.text)
        }
    }
    info(FieldType.DOB)?.let { field ->
        val state = remember { mutableStateOf(TextFieldValue(field.value)) }
        SignUpField(
            field, screenTheme, focusManager, state, stringResource(R.string.date_of_birth), Icons.Default.DateRange,
            onFocus = {
                focusManager.clearFocus()
                val calendar = Calendar.getInstance()
                DatePickerDialog(context, { _, year, month, day ->
                    val picked = Calendar.getInstance(Locale.getDefault()).apply { set(year, month, day) }
                    val dob = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(picked.time)
                    state.value = TextFieldValue(dob)
                    onValueChange(FieldType.DOB, dob)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            },
        ) {}
    }
    info(FieldType.NATIONALITY)?.let { field ->
        val state = remember { mutableStateOf(TextFieldValue(field.value)) }
        SignUpField(
            field, screenTheme, focusManager, state, stringResource(R.string.nationality), Icons.Default.Place,
            onFocus = {
                focusManager.clearFocus()
                CountryCodePicker(context).apply {
                    showFullName(true)
                    showNameCode(false)
                    setShowPhoneCode(false)
                    setSearchAllowed(true)
                    setAutoDetectedCountry(true)
                    setOnCountryChangeListener {
                        state.value = TextFieldValue(selectedCountryName)
                        onValueChange(FieldType.NATIONALITY, selectedCountryName)
                    }
                    launchCountrySelectionDialog(null)
                }
            },
        ) {}
    }
    info(FieldType.PASSWORD)?.let { field ->
        SignUpField(
            field, screenTheme, focusManager, confirmPasswordState, stringResource(R.string.confirm_password), Icons.Default.Lock,
            keyboardType = KeyboardType.Password,
        ) {
            confirmPasswordState.value = it
            onValueChange(FieldType.PASSWORD, it.text)
        }
    }
}

/**
 * One sign-up field in the screen's text-field style, as the e-mail field is drawn: [placeholder]
 * while empty, the icon where the theme wants icons, and under it [error] (else the field's own
 * message, else the empty-field message) while the field is refused. With [onFocus] the field is
 * filled by a picker, which opens when it takes focus.
 */
@Composable
private fun SignUpField(
    field: UserInputData,
    screenTheme: LoginTheme?,
    focusManager: FocusManager,
    state: MutableState<TextFieldValue>,
    placeholder: String,
    icon: ImageVector,
    keyboardType: KeyboardType = KeyboardType.Text,
    error: String? = null,
    onFocus: (() -> Unit)? = null,
    onChange: (TextFieldValue) -> Unit,
) {
    StyledTextField(
        value = state.value,
        modifier = if (onFocus != null) Modifier.onFocusChanged { if (it.isFocused) onFocus() } else Modifier,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
        labelTheme = screenTheme?.generateHintLabelTheme(),
        isError = field.valid.not(),
        placeholder = placeholder,
        error = error ?: field.errorMessage.ifEmpty { stringResource(R.string.text_cannot_be_empty) },
        theme = screenTheme?.generateTextFieldTheme(),
        useIconTheme = screenTheme?.useIconInTextField ?: false,
        icon = { Icon(icon, contentDescription = null) },
        onValueChange = onChange,
    )
}
