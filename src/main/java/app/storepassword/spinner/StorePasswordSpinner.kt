package app.storepassword.spinner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.LockViewState
import app.navigation2.AppNavigator
import app.storepassword.gate.StoreAccessButton
import app.storepassword.gate.StoreOpeningCountdown
import app.theme.LocalThemeConfig
import app.ui.compose.UiHelpers
import com.dorravex.model.config.StorePasswordTheme
import ui.compose.helpers.ComposeUiHelper

/**
 * The lock screen in the spinner style: the store password theme's title over a loading spinner,
 * the time left and the store's access button (enter, [onEnterClicked], or a reminder when it
 * opens, [registerPushNotification]). It asks for no password. The lock status is checked
 * ([checkLockStatus]) when it is shown.
 */
@Composable
fun StorePasswordSpinner(
    viewState: LockViewState,
    router: AppNavigator,
    theme: StorePasswordTheme,
    checkLockStatus: () -> Unit,
    registerPushNotification: () -> Unit,
    onEnterClicked: () -> Unit,
) {
    LaunchedEffect(Unit) { checkLockStatus() }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UiHelpers.LabelText(theme.title?.text ?: "", theme.title)
        ComposeUiHelper.LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
        StoreOpeningCountdown(viewState, theme)
        StoreAccessButton(viewState, theme, onEnterClicked, registerPushNotification)
    }
}
