package integrations

import android.app.Application
import android.content.Context

/**
 * Records each application start: the launch count and the time of the first launch, kept in the
 * launch configuration preferences.
 */
object MainApplicationHelper {
    fun setupLaunchConfig(application: Application) {
        val prefs = application.getSharedPreferences("launch_config", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        if (!prefs.contains("firstLaunchTime")) {
            editor.putLong("firstLaunchTime", System.currentTimeMillis())
        }
        editor.putInt("launchCount", prefs.getInt("launchCount", 0) + 1)
        editor.apply()
    }
}
