package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.prefs.VennSharedPreferences
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.notifaction.NotificationsTheme
import ui.withOptionalBackground

/**
 * The notifications permission screen (NotificationsFragment, which MainFlow opens during
 * onboarding), drawn from its [NotificationsTheme]: the header image and text, the image, the body
 * text and the bullet points, then the allow button and, in the two-button variant, the disallow
 * button. Called with the composer, as home.ScreenContentLambda kind 3 draws it; [preferences] is
 * the store the screen's actions mark.
 */
object PushPermissionScreens {
    /** The variant with the allow button only. */
    @JvmStatic
    fun single(
        theme: NotificationsTheme?,
        preferences: VennSharedPreferences,
        onAllow: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = UiHelpers.invokeWith(composer) { PermissionScreen(theme, onAllow, null) }

    /** The variant with the allow and the disallow button. */
    @JvmStatic
    fun withSkip(
        theme: NotificationsTheme?,
        preferences: VennSharedPreferences,
        onAllow: () -> Unit,
        onSkip: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = UiHelpers.invokeWith(composer) { PermissionScreen(theme, onAllow, onSkip) }

    /** The variant shown when a login redirect is configured: one button, which moves on. */
    @JvmStatic
    fun loginRedirect(
        theme: NotificationsTheme?,
        preferences: VennSharedPreferences,
        onContinue: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = UiHelpers.invokeWith(composer) { PermissionScreen(theme, onContinue, null) }

    @Composable
    private fun PermissionScreen(theme: NotificationsTheme?, onAllow: () -> Unit, onSkip: (() -> Unit)?) {
        Column(
            modifier = Modifier.fillMaxSize().withOptionalBackground(theme?.backgroundColor?.color, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            theme?.headerImage?.let { ImageComposables.RemoteImage(url = it.url, imageTheme = it) }
            theme?.headerText?.let { UiHelpers.LabelText(it.text ?: "", it, Modifier.fillMaxWidth()) }
            theme?.image?.let { ImageComposables.RemoteImage(url = it.url, imageTheme = it) }
            theme?.bodyText?.let { UiHelpers.LabelText(it.text ?: "", it, Modifier.fillMaxWidth()) }
            theme?.bulletPoints?.forEach { UiHelpers.LabelText(it.text ?: "", it, Modifier.fillMaxWidth()) }
            val allow = theme?.allowButton
            UiHelpers.LabelText(allow?.text ?: "", allow, Modifier.fillMaxWidth(), onClick = onAllow)
            if (onSkip != null) {
                val disallow = theme?.disallowButton
                UiHelpers.LabelText(disallow?.text ?: "", disallow, Modifier.fillMaxWidth(), onClick = onSkip)
            }
        }
    }
}
