package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.serial.renderProfileButton
import app.theme.LocalThemeConfig
import app.theme.LocalInfoConfig

internal class PostSignUpContentLambda(
    private val kind: Int,
    private val fragment: PostSignUpFragment,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 renders the button without extra locals. Any other kind first provides the label
        // styles and theme config from vennConfig.
        when (kind) {
            0 -> renderProfileButton(fragment.mainActivityRouter)
            else -> CompositionLocalProvider(
                LocalInfoConfig provides fragment.vennConfig.getInfoConfig(),
                LocalThemeConfig provides fragment.vennConfig.themeConfig()
            ) {
                renderProfileButton(fragment.mainActivityRouter)
            }
        }
    }
}
