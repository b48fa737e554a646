/*
 * Draws the forgot-password screen from the theme that VennStyles picks for it. The screen has two
 * layers: a full-size backdrop with a remote image and a navigation bar, and a bottom-aligned form
 * with optional texts, an email field, a send button and a cancel button. Input lives in the view
 * model's inputState; each edit replaces that whole state, which causes a recomposition. The send
 * button hands off to ForgotPasswordAction. A LaunchedEffect listens to the view model's events
 * and goes back once a success arrives.
 */
package app.blog.form

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.R
import app.config2.InfoConfigRepository
import app.login.FieldType
import app.login.UserInputData
import app.styles.defaultLabelTheme
import app.theme.LocalThemeConfig
import ui.withOptionalBackground as hexBackground
import app.ui.compose.UiHelpers.LabelText as StyledText
import app.ui.compose.ScreenComponents.Companion.OutlinedTextField
import app.image2.ImageComposables.RemoteImage
import app.util.clickableWithoutRipple as clickableNoRipple
import app.ui.util.UiHelpers
import x0.b_2 as ComposableLambdas
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.launch

@Composable
fun ForgotPasswordContent(fragment: ForgotPasswordFragment) {
    // The cast throws ClassCastException if vennConfig is not an InfoConfigRepository, and reading
    // vennConfig throws if injection has not set it yet.
    val style = VennStyles.getTheme(LocalThemeConfig.current.forgotPasswordTheme, (fragment.vennConfig as InfoConfigRepository).getInfoConfig(), ScreenConfigurations.ForgotPasswordScreen)
    val theme = style.theme
    // Each replacement of _inputState, such as every keystroke, triggers recomposition through
    // this State.
    val viewState = fragment.viewModel.inputState.collectAsState()
    val context = LocalContext.current
    // The scope belongs to this composition, so work launched in it is cancelled when the content
    // leaves composition.
    val scope = rememberCoroutineScope()

    // The children stack in order: the backdrop first, then the form column on top of it at the
    // bottom.
    Box {
        Box(
            modifier = Modifier
                .hexBackground(theme?.formBackgroundColor, RectangleShape)
                .fillMaxSize()
        ) {
            // FillWidth scales the image to the screen width, and its height follows the aspect
            // ratio; the url may be null.
            RemoteImage(
                modifier = Modifier.fillMaxWidth(),
                url = theme?.backgroundImage?.url,
                contentScale = ContentScale.FillWidth
            )
            val headerTheme = theme?.navigationBar
            val buttonLinker = fragment.buttonLinker
            val headerOptions = theme?.navigationBar?.options
            UiHelpers.NavigationBarFull(
                Modifier.align(Alignment.TopCenter),
                headerTheme,
                buttonLinker,
                false,
                null,
                // without leading items from the theme a back button is shown
                if (headerOptions?.leading.isNullOrEmpty()) {
                    { _: Any?, composer: Any?, _: Any? ->
                        val body: @Composable () -> Unit = {
                            IconButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
                    }
                } else {
                    null
                },
                null,
                ComposableLambdas.c(0, { _: Any?, _: Any?, _: Any? -> }, currentComposer)
            )
        }
        // The form uses the same background colour as the backdrop, so it covers the part of the
        // image beneath it.
        Column(
            modifier = Modifier
                .hexBackground(theme?.formBackgroundColor, RectangleShape)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each text is drawn only when the theme defines it; a defined theme with no text
                // still draws, styled, with an empty string.
                theme?.headerText?.let {
                    StyledText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", labelTheme = it)
                }
                theme?.subtitleText?.let {
                    StyledText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", labelTheme = it)
                }
                theme?.bodyText?.let {
                    StyledText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", labelTheme = it)
                }
            }

            // Takes the first EMAIL field. Without one, no text field is drawn and the button
            // sends nothing.
            val emailInput = viewState.value.userInputInfo.find { it.type === FieldType.EMAIL }

            // keyboardActions with an empty onAny means the Done key runs no handler, so sending
            // happens only through the button.
            emailInput?.let {
                // onValueChange rebuilds the state as a one-entry list made only from the type and
                // the new value. Any other entries are dropped, and so is whatever the old entry
                // held besides those two.
                OutlinedTextField(
                    modifier = Modifier,
                    label = stringResource(R.string.email).uppercase(),
                    value = it.value,
                    placeholder = stringResource(R.string.enter_your_email),
                    supportingText = if (!it.valid) theme?.textFieldTheme?.errorText?.text else null,
                    theme = theme?.textFieldTheme,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onAny = {}),
                    labelTheme = defaultLabelTheme(),
                    onValueChange = { value ->
                        fragment.viewModel._inputState.value = ViewState(listOf(UserInputData(FieldType.EMAIL, value)))
                    }
                )
            }


            // When the theme has no forgotPasswordButton, no send control is drawn at all.
            theme?.forgotPasswordButton?.let { buttonTheme ->
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple {
                            // Reads the flow's current value at click time, not the viewState
                            // captured during composition.
                            // Marks invalid email fields and sends only a valid email; the result
                            // goes to the view model's events.
                            ForgotPasswordAction(fragment, 1)()
                        },
                    text = buttonTheme.text ?: "",
                    labelTheme = buttonTheme
                )
            }

            // The cancel label is always drawn. Its text falls back to empty when the theme has no
            // cancelButton, and clicking it goes back through the activity's dispatcher.
            StyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoRipple {
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                text = theme?.cancelButton?.text ?: "",
                labelTheme = theme?.cancelButton
            )
        }
    }

    // Keyed on a constant, the collector starts once per entry into composition and is not
    // restarted on recomposition. events has no replay, so anything emitted while this collector
    // is not running is never seen here.
    LaunchedEffect(true) {
        fragment.viewModel.events.collect { state ->
            if (state.isSuccess == true) {
                // Only an isSuccess of exactly true goes back; false or null is ignored. If the
                // context is not a ComponentActivity, the safe cast yields null and nothing
                // happens.
                scope.launch { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }
            }
        }
    }
}
