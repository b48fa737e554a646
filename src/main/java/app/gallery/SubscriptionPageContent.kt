/*
 * Wraps the page in the app theme built from the fragment's VennConfig, reads the subscription
 * theme from it, and places a scaffold with a themed top bar above the screen body.
 */
package app.gallery

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.ScreenContentLambda
import app.theme.VennTheme as AppTheme

@Composable
fun SubscriptionPageContent(fragment: SubscriptionManagementFragment) {
    AppTheme(fragment.vennConfig) {
        val theme = fragment.vennConfig.getInfoConfig().subscriptionManagementTheme

        Scaffold(topBar = { renderTopBar(theme, fragment = fragment) }) {
            ScreenContentLambda(27, fragment, theme)(it, p0.p_2.of(currentComposer), 0)
        }
    }
}
