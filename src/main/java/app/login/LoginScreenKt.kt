/*
 * Draws a combined login and sign-up screen in Jetpack Compose and switches between the two modes
 * by uiState.preference. It reads the theme from composition locals and picks a LoginTheme for the
 * current mode. The layout stacks a background, a logo, two tabs, the sign-up-only fields, the
 * email and password fields, themed checkboxes, legal text, the mode's action buttons and a guest
 * button. Field text lives in local remembered state and is mirrored to the caller through
 * onValueChange. Mode changes, checkbox toggles and button taps only go out through callbacks, and
 * the screen shows their effect once a new uiState arrives.
 */
package app.login

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.UiHelpers.ThemedLabel
import app.ui.components.PlainLabel
import app.ui.compose.ScreenComponents.Companion.StyledTextField
import app.config2.InfoConfigRepository
import app.util.clickableWithoutRipple as simpleClickable
import app.image2.ImageComposables.ListCellImage
import app.image2.ImageComposables.RemoteImage as ThemedImageUrl
import app.theme.LocalInfoConfig as InfoConfigKey
import app.locals.LocalVennConfig as InfoRepositoryKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.navigation.Dismissable
import com.dorravex.android.R
import app.prefs.ButtonLinker
import app.modifier.applyPadding as themePadding
import ui.withOptionalBackground as hexBackground
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.CheckboxTheme
import com.dorravex.model.theme.login.LoginTheme

/**
 * Gap between the children of the main column in LoginScreen, also used for the vertical spacing
 * of the whole form.
 */
val defaultSpacing = 14.dp

/* ─── LoginScreen ────────────────────────────────────────────────────────── */

@Composable
fun LoginScreen(
    uiState: LoginRegisterState,
    typefaces: Dismissable,
    buttonLinker: ButtonLinker,
    onPreferenceChange: (LoginPreference) -> Unit,
    onValueChange: (FieldType, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSkipForNowClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onUpdateCheckboxList: (Int) -> Unit,
    setPasswordField: (String) -> Unit,
) {
    // Reading .current on the composition locals makes this composable recompose when the provided
    // theme or info config changes.
    val themeConfig = ThemeConfigKey.current
    val vennConfig = VennStyles.Cardano
    // Falls back to 13 digits when the info config has no phoneMaxDigit, and the result is passed
    // to SignUpChecklist; for example, a null phoneMaxDigit gives a limit of 13.
    val maxPhoneNumberDigits = (InfoConfigKey.current.phoneMaxDigit) ?: 13
    // Both themes are looked up by the same fixed VennStyles key, so this screen ignores any other
    // key. Either result may be null, which is why every later use goes through safe calls.
    val signUpTheme = themeConfig.signupTheme[vennConfig]
    val loginTheme = themeConfig.loginTheme[vennConfig]

    // Only LoginPreference.Login selects loginTheme, and every other preference value selects
    // signUpTheme, so screenTheme drives the hint, field, legal and button styling for whichever
    // mode is shown.
    val screenTheme: LoginTheme? = when (uiState.preference) {
        LoginPreference.Login -> loginTheme
        else                     -> signUpTheme
    }

    // Used to clear focus before each callback, which hides the keyboard, and to move focus down
    // when the email field's IME action fires.
    val focusManager = LocalFocusManager.current

    // Text field states, all starting empty
    val emailState = remember {
        // remember keeps this value across recompositions but not across the composable leaving
        // composition, so the typed text is held here and not in uiState.
        androidx.compose.runtime.mutableStateOf(
            TextFieldValue("")
        )
    }

    // Holds the visible password text, while the caller receives each change through
    // onValueChange(FieldType.PASSWORD, ...).
    val passwordState = remember {
        androidx.compose.runtime.mutableStateOf(
            TextFieldValue("")
        )
    }

    // Not drawn here; it is handed to SignUpChecklist so the tab taps below can clear it together
    // with the other two fields.
    val confirmPasswordState = remember {
        androidx.compose.runtime.mutableStateOf(
            TextFieldValue("")
        )
    }

    // Children of the Box are drawn in order, so the background image sits under the form column.
    Box(modifier = Modifier) {

        // ── Background ────────────────────────────────────────────────────
        if (themeConfig.loginBackgroundImageUrl != null) {
            // A screen-wide loginBackgroundImageUrl takes priority; the per-mode backgroundImage
            // is used only when it is null.
            ThemedImageUrl(
                url = themeConfig.loginBackgroundImageUrl,
                contentScale = ContentScale.Crop,
            )
        } else {
            // When neither image URL is set, no background is drawn at all.
            if (screenTheme?.backgroundImage?.url != null) {
                ThemedImageUrl(
                    modifier = Modifier.fillMaxSize(),
                    url = screenTheme.backgroundImage?.url,
                    imageTheme = screenTheme.backgroundImage,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // spacedBy with CenterVertically puts 14.dp between children and centres the whole group
        // when the column has spare height.
        Column(
            modifier = Modifier.themePadding(Padding(48, 24, 0, 24)),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {

            // ── Logo header ──────────────────────────────────────────────────────────────────────────────

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The logo comes from signUpTheme in both modes; only when signUpTheme has no logo
                // does the homepage theme's logoOverride supply one. If that is also null, the row
                // stays empty.
                if (signUpTheme?.logo != null) {
                    ThemedImageUrl(
                        url = signUpTheme.logo?.url,
                        imageTheme = signUpTheme.logo,
                    )
                } else {
                    themeConfig.homepageTheme?.logoOverride()?.let { logo ->
                        ThemedImageUrl(
                            url = logo.url,
                        )
                    }
                }
            }

            // Shared corner radius for clipping the tab strip; for example, a missing borderStyle
            // or cornerRadius gives 8, clipped as 8.dp.
            val cornerRadius = signUpTheme?.selectedButton?.borderStyle?.cornerRadius ?: 8

            // ── Tabs ──────────────────────────────────────────────────────────────────────────────────────────────

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .hexBackground("#F7F7F7", RectangleShape)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Resolve tab button themes
                val tabButtonTheme: LabelTheme? = if (signUpTheme?.selectedButton != null) {
                    // Resolution order: if signUpTheme has a selectedButton, that is used;
                    // otherwise a non-null loginTheme gives its selectedButton or
                    // defaultTabButtonTheme(true); otherwise screenTheme generates one; with no
                    // themes at all, the result is null.
                    signUpTheme.selectedButton ?: signUpTheme.defaultTabButtonTheme(true)
                } else if (loginTheme != null) {
                    loginTheme.selectedButton ?: loginTheme.defaultTabButtonTheme(true)
                } else if (screenTheme != null) {
                    screenTheme.generateTabButtonTheme(true)
                } else null

                // Uses the same branch test as the selected theme, so both tabs draw from the same
                // LoginTheme, with unselectedButton or the false variant as the inactive style.
                val inactiveTagButtonTheme: LabelTheme? = if (signUpTheme?.selectedButton != null) {
                    signUpTheme.unselectedButton ?: signUpTheme.defaultTabButtonTheme(false)
                } else if (loginTheme != null) {
                    loginTheme.unselectedButton ?: loginTheme.defaultTabButtonTheme(false)
                } else if (screenTheme != null) {
                    screenTheme.generateTabButtonTheme(false)
                } else null

                // Sign-up tab
                ThemedLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .simpleClickable {
                            // Focus is cleared first so no field keeps the keyboard, and then all
                            // three local texts are emptied so the other mode starts blank before
                            // the mode change is reported.
                            focusManager.clearFocus()
                            emailState.value = TextFieldValue("")
                            passwordState.value = TextFieldValue("")
                            confirmPasswordState.value = TextFieldValue("")
                            // The state is changed only through the callback. This screen redraws
                            // when uiState.preference comes back changed.
                            onPreferenceChange(LoginPreference.Signup)
                        },
                    text = stringResource(R.string.login_title),
                    labelTheme = if (uiState.preference == LoginPreference.Signup)
                        tabButtonTheme?.copy(textAlignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0))
                    else
                        inactiveTagButtonTheme?.copy(textAlignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0)),
                )

                // Login tab
                ThemedLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .simpleClickable {
                            // Mirrors the sign-up tab: it clears focus and all three local field
                            // texts, then reports LoginPreference.Login through the callback
                            // without changing uiState itself.
                            focusManager.clearFocus()
                            emailState.value = TextFieldValue("")
                            passwordState.value = TextFieldValue("")
                            confirmPasswordState.value = TextFieldValue("")
                            onPreferenceChange(LoginPreference.Login)
                        },
                    text = stringResource(R.string.login_or_signup_signup),
                    labelTheme = if (uiState.preference == LoginPreference.Login)
                        tabButtonTheme?.copy(textAlignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0))
                    else
                        inactiveTagButtonTheme?.copy(textAlignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0)),
                )
            }

            // ── Sign-up only fields ────────────────────────────────────────────────────

            AnimatedVisibility(visible = uiState.preference == LoginPreference.Signup) {
                // AnimatedVisibility animates these extra fields in and out when
                // uiState.preference flips. The confirm-password state is passed in so tab taps
                // can reset what the user typed there.
                SignUpChecklist(
                    uiState,
                    screenTheme,
                    onValueChange,
                    focusManager,
                    maxPhoneNumberDigits,
                    confirmPasswordState,
                )
            }

            // ── Email field ──────────────────────────────────────────────────────────────────────────────────────────

            val emailFieldInfo = uiState.userInputInfo.firstOrNull { it.type == FieldType.EMAIL }
            // The field appears only when uiState.userInputInfo holds an EMAIL entry. That entry
            // supplies the valid flag and errorType, while the shown text comes from the local
            // emailState.
            if (emailFieldInfo != null) {
                // The cast throws at runtime if the provided local is not an InfoConfigRepository;
                // the same cast is repeated for the agreement text below.
                val phoneCountryCode = (InfoRepositoryKey.current as InfoConfigRepository).infoConfig.phoneCountryCode
                // ImeAction.Next with onAny moves focus down, so pressing the keyboard action here
                // goes to the next focusable field below.
                StyledTextField(
                    value = emailState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                    labelTheme = screenTheme?.generateHintLabelTheme(),
                    isError = emailFieldInfo.valid.not(),
                    placeholder = stringResource(R.string.enter_your_email),
                    error = when (emailFieldInfo.errorType) {
                        // errorType selects the message: INVALID gives the email-format text,
                        // TAKEN gives the already-taken text, and any other value gives the
                        // empty-field text. Whether it is shown depends only on isError.
                        FieldError.INVALID -> stringResource(R.string.should_be_in_email)
                        FieldError.TAKEN   -> stringResource(R.string.email_taken)
                        else               -> stringResource(R.string.text_cannot_be_empty)
                    },
                    theme = screenTheme?.generateTextFieldTheme(),
                    useIconTheme = screenTheme?.useIconInTextField ?: false,
                    icon = { Icon(Icons.Default.Email, contentDescription = null) },
                    onValueChange = { newValue ->
                        emailState.value = newValue
                        onValueChange(FieldType.EMAIL, newValue.text)
                    },
                )
            }

            // ── Password field ───────────────────────────────────────────────────────────

            val passwordFieldInfo = uiState.userInputInfo.firstOrNull { it.type == FieldType.PASSWORD }
            // Shown only when uiState.userInputInfo holds a PASSWORD entry. The error text is
            // always the empty-field message, whatever made the entry invalid.
            if (passwordFieldInfo != null) {
                // ImeAction.Done with onAny clears focus, which ends input on the form's last text
                // field.
                StyledTextField(
                    value = passwordState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                    labelTheme = screenTheme?.generateHintLabelTheme(),
                    isError = passwordFieldInfo.valid.not(),
                    placeholder = stringResource(R.string.password),
                    error = stringResource(R.string.text_cannot_be_empty),
                    theme = screenTheme?.generateTextFieldTheme(),
                    useIconTheme = screenTheme?.useIconInTextField ?: false,
                    icon = { Icon(Icons.Default.Lock, contentDescription = null) },
                    onValueChange = { newValue ->
                        passwordState.value = newValue
                        onValueChange(FieldType.PASSWORD, newValue.text)
                    },
                )
            }

            // ── Checkboxes ────────────────────────────────────────────────────────────────────────────

            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                // The list index is shared with the theme list and with onUpdateCheckboxList, so
                // the caller toggles by position and not by item.
                uiState.checkboxList.forEachIndexed { index, item ->
                    // Resolve checkbox theme
                    val checkboxTheme: CheckboxTheme? = if (uiState.preference == LoginPreference.Login)
                        // The theme is taken by position from the current mode's theme list, and
                        // getOrNull yields null past its end. For example, with three checkboxes
                        // and two themes, the third item gets null and its row is not drawn.
                        loginTheme?.checkboxListTheme?.getOrNull(index)
                    else
                        signUpTheme?.checkboxListTheme?.getOrNull(index)

                    // A checkbox with no theme is skipped entirely, since both its icon and its
                    // message text come from the theme.
                    if (checkboxTheme != null) {
                        Row(
                            modifier = Modifier
                                .simpleClickable { onUpdateCheckboxList(index) }
                                .fillMaxWidth()
                                .themePadding(checkboxTheme.padding),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon shows checked or unchecked only through the image URL. A
                            // missing selected or unselected image gives a null URL, which becomes
                            // an empty string below.
                            val imageUrl = if (item.isChecked)
                                checkboxTheme.selected?.url
                            else
                                checkboxTheme.unselected?.url

                            // Icon
                            ListCellImage(
                                modifier = Modifier.size(25.dp),
                                url = imageUrl ?: "",
                                themeImage = null,
                            )

                            // Label
                            PlainLabel(
                                modifier = Modifier.fillMaxWidth(),
                                text = checkboxTheme.message?.text ?: "",
                                theme = checkboxTheme.message,
                            )
                        }
                    }
                }
            }

            // When the legal label has a hyperlinkStyle, a themed label is shown in both modes and
            // its link taps go to buttonLinker.onLinkClick. Otherwise a plain HTML text is shown,
            // in sign-up mode only.
            if (screenTheme?.legalLabelStyle?.hyperlinkStyle != null) {
                ThemedLabel(
                    text = stringResource(
                        R.string.signup_agreement_statement,
                        stringResource(R.string.connect_text),
                    ),
                    labelTheme = screenTheme.legalLabelStyle,
                    onLabelClick = { url -> buttonLinker.onLinkClick(url) },
                )
            } else {
                // In Login mode this stays null, so nothing is shown. In sign-up mode the terms
                // and privacy URLs are formatted into the string, and a null URL is replaced with
                // an empty string.
                val signUpMessage = if (uiState.preference == LoginPreference.Signup) {
                    stringResource(
                        R.string.login_agreement_statement,
                        stringResource(R.string.connect_text),
                        (InfoRepositoryKey.current as InfoConfigRepository).infoConfig.termsOfServiceUrl ?: "",
                        (InfoRepositoryKey.current as InfoConfigRepository).infoConfig.privacyPolicyUrl ?: "",
                    )
                } else null

                if (signUpMessage != null) {
                    // The formatted string is parsed as HTML so its links become URL spans.
                    // FROM_HTML_MODE_LEGACY keeps the older block-spacing rules.
                    val formattedMessage = Html.fromHtml(signUpMessage, Html.FROM_HTML_MODE_LEGACY)
                    // A platform TextView is used because LinkMovementMethod is what makes the URL
                    // spans tappable. The factory runs once, and update re-applies the text and
                    // movement method on each recomposition.
                    AndroidView(
                        factory = { context -> TextView(context) },
                        modifier = Modifier.fillMaxWidth(),
                        update = { textView ->
                            textView.text = formattedMessage
                            textView.movementMethod = LinkMovementMethod.getInstance()
                        },
                    )
                }
            }

            // ── Buttons ──────────────────────────────────────────────────────────────────────────────────────────

            when (uiState.preference) {
                // Login mode shows a forgot-password link and the login button.
                LoginPreference.Login -> {
                    // Forgot password
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().simpleClickable {
                            // Focus is cleared before each action callback so the keyboard closes
                            // and any pending input is ended first.
                            focusManager.clearFocus()
                            onForgotPasswordClick()
                        },
                        text = screenTheme?.forgotPasswordButton?.text
                            ?: stringResource(R.string.forgotten_password),
                        labelTheme = screenTheme?.forgotPasswordButton?.copy(
                            textAlignment = LabelAlignment.End,
                            padding = Padding(8, 0, 8, 0),
                        ),
                    )

                    // Its spinner follows uiState.isLoginLoading. Its text falls back to
                    // R.string.login_or_signup_signup when the theme's loginButton has no text.
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().simpleClickable {
                            focusManager.clearFocus()
                            // Only reports the tap; field values reach the caller earlier through
                            // onValueChange, so nothing is read from the local text state here.
                            onLoginClick()
                        },
                        text = screenTheme?.loginButton?.text
                            ?: stringResource(R.string.login_or_signup_signup),
                        labelTheme = screenTheme?.loginButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0),
                        ),
                        isLoading = uiState.isLoginLoading,
                    )
                }

                // Uses isSignUpLoading. The button text falls back to R.string.login_title when
                // the theme has none.
                LoginPreference.Signup -> {
                    // Sign up
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().simpleClickable {
                            focusManager.clearFocus()
                            // As with login, the caller is expected to already hold the field
                            // values from onValueChange, and this only signals the tap after
                            // clearing focus.
                            onSignUpClick()
                        },
                        text = screenTheme?.signupButton?.text
                            ?: stringResource(R.string.login_title),
                        labelTheme = screenTheme?.signupButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0),
                        ),
                        isLoading = uiState.isSignUpLoading,
                    )
                }

                else -> {}
            }

            // Guest button
            ThemedLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .simpleClickable { onSkipForNowClick() },
                text = screenTheme?.guestButton?.text
                    ?: stringResource(R.string.skip_for_now_label),
                labelTheme = (screenTheme?.guestButton ?: defaultGuestButtonTheme())
                    .copy(
                        textAlignment = LabelAlignment.Center,
                    ),
            )
        }
    }
}

// ── Helpers ──────────────────────────────────────────────────────────────────────────────────────

fun defaultGuestButtonTheme() = LabelTheme(
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle("medium", 14, "#8F8F8F", false),
    padding = Padding(8, 0, 0, 0),
    backgroundColor = "#00FFFFFF",
)
