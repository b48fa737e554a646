/*
 * Works as a no-argument function bound to a NotificationsFragment, so a view can call it on
 * click, and every member it uses comes from that fragment. Moving on means going to the next
 * onboarding step while one remains, and otherwise going back with the fragment navigator.
 */
package app.login

import android.content.Intent
import mainscreen.NavigationEvent as OnboardingDirection
import app.repository.AppPrefs

// Action 1 opens the system notification settings, every other action moves on in onboarding.
internal class OnboardingClickAction : () -> Unit {

    private val context: NotificationsFragment

    val action: Int

    constructor (context: NotificationsFragment, action: Int) {
        this.context = context
        this.action = action
    }


    override fun invoke() {
        context.apply {
            // This needs the qualified label because inside apply a bare this refers to the
            // fragment.
            when (this@OnboardingClickAction.action) {
                0 -> {
                    if (onBoardingNavigation.hasNextStep()) {
                        mainActivityRouter.navigateOnboarding(OnboardingDirection.NEXT)
                    } else fragmentNavigator.goBack()
                }

                1 -> {
                    (sharedPreferences as AppPrefs).markNotificationsManaged()
                    // These strings are the platform values for the app notification settings
                    // action and its package extra, and the package is null if the fragment has no
                    // activity.
                    startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity?.baseContext?.packageName))
                }

                2 -> {
                    if (onBoardingNavigation.hasNextStep()) {
                        mainActivityRouter.navigateOnboarding(OnboardingDirection.NEXT)
                    } else fragmentNavigator.goBack()
                }

                else -> {
                    if (onBoardingNavigation.hasNextStep()) {
                        mainActivityRouter.navigateOnboarding(OnboardingDirection.NEXT)
                    } else fragmentNavigator.goBack()
                }
            }
        }

    }
}
