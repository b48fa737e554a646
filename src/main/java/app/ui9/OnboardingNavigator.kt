package app.ui9

import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AuthPrefs
import com.dorravex.model.config.OnBoardNavigation

/**
 * The onboarding steps still to show, one shared instance for the app: MainActivity fills [steps]
 * from the configured ones less those already done, each NEXT takes the first, and leaving the
 * app clears them.
 */
class OnboardingNavigator(
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: AuthPrefs,
) {
    var steps: List<OnBoardNavigation> = emptyList()

    /** The step on screen; -1 when onboarding is not showing. */
    var currentIndex: Int = -1

    /** The steps the app config lists, in order; null when onboarding is not configured. */
    val configuredSteps: List<OnBoardNavigation>?
        get() = vennConfig.appConfig().onBoardNavigation

    fun hasNextStep(): Boolean = steps.isNotEmpty()
}
