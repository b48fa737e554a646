package app.onboarding

import androidx.compose.runtime.Composable
import app.prefs.VennConfig

/**
 * OnboardingActivity's screen, drawn from the store's config [preferences]. Nothing in the files
 * lays it out (the config names no onboarding pages, and the manifest does not list the activity),
 * so it draws nothing.
 */
class OnboardingScreenContent(val preferences: VennConfig) {
    @Composable
    fun InvokeContent() {
    }
}
