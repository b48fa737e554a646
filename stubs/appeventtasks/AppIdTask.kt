/**
 * Stands in for the Facebook SDK's task that the app events start posts once with the app id
 * (R8 merged it with others; [kind] is the merge tag, 1 here). Which SDK step it ran is not known
 * from its caller, so running it only remembers the app id it was posted for.
 */
package appeventtasks

class AppIdTask(val appId: String, val kind: Int) : Runnable {
    override fun run() {
        lastAppId = appId
    }

    companion object {
        /** The app id of the last task run. */
        @JvmStatic
        @Volatile
        var lastAppId: String? = null
    }
}
