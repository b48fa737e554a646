/*
 * Shows the post-sign-up screen using the fragment's router. Kind 0 renders it directly. Any other
 * kind first provides the info and theme config from the fragment's VennConfig as composition
 * locals, which is the path PostSignUpFragment uses.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.core5.ScreenSupport
import app.theme.LocalThemeConfig
import app.theme.LocalInfoConfig

internal class PostSignUpContentLambda(
    private val kind: Int,
    private val fragment: PostSignUpFragment,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Without the providers, the screen reads whatever LocalInfoConfig and
            // LocalThemeConfig already hold.
            0 -> ScreenSupport.postSignUpScreen(fragment.mainActivityRouter, currentComposer, 0)
            else -> CompositionLocalProvider(
                LocalInfoConfig provides fragment.vennConfig.getInfoConfig(),
                LocalThemeConfig provides fragment.vennConfig.themeConfig()
            ) {
                ScreenSupport.postSignUpScreen(fragment.mainActivityRouter, currentComposer, 0)
            }
        }
    }
}
