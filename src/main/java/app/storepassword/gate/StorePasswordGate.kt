package app.storepassword.gate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.LockViewState
import app.navigation2.AppNavigator
import app.prefs.VennSharedPreferences
import app.storepassword.LockAction
import app.storepassword.LockPhase
import app.ui.compose.UiHelpers
import com.dorravex.model.config.StorePasswordTheme

/**
 * The lock screen's store password gate, in the store password theme: its title and body, then
 * while the store is locked the time left and the action button, which asks for the password when
 * the store may be entered ([onEnterClicked]) and otherwise asks to be told when it opens
 * ([registerPushNotification]). Once the password is asked for, its field and button hand the typed
 * password to [checkPassword]. The lock status is checked ([checkLockStatus]) when the gate is shown.
 */
@Composable
fun StorePasswordGate(
    viewState: LockViewState,
    router: AppNavigator,
    sharedPreferences: VennSharedPreferences,
    theme: StorePasswordTheme,
    checkPassword: (String) -> Unit,
    checkLockStatus: () -> Unit,
    onEnterClicked: () -> Unit,
    registerPushNotification: () -> Unit,
) {
    LaunchedEffect(Unit) { checkLockStatus() }
    var password by remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UiHelpers.LabelText(theme.title?.text ?: "", theme.title)
        UiHelpers.LabelText(theme.body?.text ?: "", theme.body)
        if (viewState.lockType == LockPhase.Password) {
            UiHelpers.LabelText(theme.passwordTitle?.text ?: "", theme.passwordTitle)
            UiHelpers.StyledTextField(
                modifier = Modifier.fillMaxWidth(),
                text = password,
                labelTheme = null,
                onValueChange = { password = it },
            )
            UiHelpers.LabelText(theme.passwordCta?.text ?: "", theme.passwordCta, onClick = { checkPassword(password) })
        } else {
            StoreOpeningCountdown(viewState, theme)
            StoreAccessButton(viewState, theme, onEnterClicked, registerPushNotification)
        }
    }
}

/** The time left until the store opens, as hours, minutes and seconds, under the date title. */
@Composable
internal fun StoreOpeningCountdown(viewState: LockViewState, theme: StorePasswordTheme) {
    val seconds = viewState.remainingTime.coerceAtLeast(0L)
    val text = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    UiHelpers.LabelText(theme.dateTitle?.text ?: "", theme.dateTitle)
    UiHelpers.LabelText(text, theme.dateElement)
}

/** The button of the store's access: enter when it may be entered, a reminder otherwise. */
@Composable
internal fun StoreAccessButton(
    viewState: LockViewState,
    theme: StorePasswordTheme,
    onEnterClicked: () -> Unit,
    registerPushNotification: () -> Unit,
) {
    val label = when (viewState.storeAccess) {
        LockAction.Enter -> theme.enter
        LockAction.NotifyMe -> theme.notifyMe
    }
    UiHelpers.LabelText(label?.text ?: "", label, onClick = {
        when (viewState.storeAccess) {
            LockAction.Enter -> onEnterClicked()
            LockAction.NotifyMe -> registerPushNotification()
        }
    })
}
