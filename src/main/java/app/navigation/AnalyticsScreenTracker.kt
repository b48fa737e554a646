/*
 * Logs a Firebase screen-view event with the given screen name and the class's simple name, using
 * an analytics instance fetched once from the context when the tracker is built.
 */
package app.navigation

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsScreenTracker(
    context: Context,
) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun trackScreen(
        screenClass: Class<*>,
        screenName: String,
    ) {
        val bundle =
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass.simpleName,
            )

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
