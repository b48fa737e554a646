package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.theme.LocalResourceProvider
import app.sdk.util.SdkHelpers

/**
 * Account icon cell for the navigation bar, and the click handling used by a conditional modifier.
 */
class NavigationAccountSlot(
    private val onAccountClick: () -> Unit,
) {
    /**
     * LocalVennConfig must provide an InfoConfigRepository here; any other type makes the
     * cast throw.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Shown only when the account entry is enabled in the info config and an icon is available
        if ((LocalVennConfig.current as InfoConfigRepository).getInfoConfig().navigationAccount) {
            val accountIcon = LocalResourceProvider.current.getIcon()
            if (accountIcon != null) {
                // clickable comes before padding, so the 16dp start gap is tappable too.
                // Color.Unspecified draws the icon without a tint.
                Icon(
                    accountIcon,
                    null,
                    Modifier
                        .clickable(
                            onClick = { onAccountClick.invoke() },
                        )
                        .padding(start = 16.dp),
                    Color.Unspecified,
                )
            }
        }
    }

    /**
     * Attaches the same click to a caller's modifier, with no navigationAccount or icon check.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        SdkHelpers.clickableModifier(modifier) { onAccountClick.invoke() }
}
