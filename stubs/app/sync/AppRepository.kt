/**
 * Stands in for classes that R8 merged into this name from SDKs that are not served: MoEngage's
 * push local repository, which its log messages (app.pushbase.data) hold, and Attentive's visitor
 * service and event tracker, as the Attentive initialiser calls them. Made with the preference store
 * and a kind, the visitor service: [createVisitorId] makes an id and stores it under "visitorId".
 * [getInstance] is the one event tracker, whose [config] the initialiser sets once.
 */
package app.sync

import app.core5.TaskHandler
import app.storage.SharedPreferenceStore
import java.util.UUID

class AppRepository(
    private val preferences: SharedPreferenceStore?,
    @JvmField val kind: Int,
) {
    var config: TaskHandler? = null

    fun createVisitorId(): String {
        val visitorId = UUID.randomUUID().toString().replace("-", "")
        preferences?.putString("visitorId", visitorId)
        return visitorId
    }

    companion object {
        private val tracker = AppRepository(null, 0)

        @JvmStatic
        fun getInstance(): AppRepository = tracker
    }
}
