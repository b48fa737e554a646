package app.lock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.storepassword.gate.StorePasswordGate
import app.storepassword.spinner.StorePasswordSpinner
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.VennStyles

@Composable
fun LockScreenContent(
    fragment: LockScreenFragment,
    viewState: State<LockViewState>,
) {
    val theme = VennStyles.getTheme(
        ThemeConfigKey.current.storePasswordTheme,
        InfoConfigKey.current,
        ScreenConfigurations.StorePassword,
    )
    // The spinner style never gets checkPassword or shared preferences; every other style shows
    // the password gate. The lock status is checked by restarting the countdown, entering asks for
    // the password and the reminder subscribes to the store's opening topic.
    when (theme.style) {
        VennStyles.StorePasswordAsASpinner -> {
            StorePasswordSpinner(
                viewState.value,
                fragment.router,
                theme.theme as StorePasswordTheme,
                fragment.viewModel::startCountdown,
                fragment.viewModel::subscribePushTopic,
                fragment.viewModel::showPasswordPrompt,
            )
        }

        else -> {
            // Method references bind to the fragment's view model, so actions reach the same
            // instance whose state is shown.
            StorePasswordGate(
                viewState = viewState.value,
                router = fragment.router,
                sharedPreferences = fragment.sharedPreferences,
                theme = theme.theme as StorePasswordTheme,
                checkPassword = fragment.viewModel::checkPassword,
                checkLockStatus = fragment.viewModel::startCountdown,
                onEnterClicked = fragment.viewModel::showPasswordPrompt,
                registerPushNotification = fragment.viewModel::subscribePushTopic,
            )
        }
    }
}
