package app.gallery

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.theme.VennTheme as AppTheme

@Composable
fun SubscriptionPageContent(fragment: SubscriptionManagementFragment) {
    // The theme is applied first, so the top bar and content both render inside it.
    AppTheme(fragment.vennConfig) {
        val theme = fragment.vennConfig.getInfoConfig().subscriptionManagementTheme

        Scaffold(topBar = { renderTopBar(theme, fragment = fragment) }) {
            renderSubscriptionContent(fragment, theme)
        }
    }
}
