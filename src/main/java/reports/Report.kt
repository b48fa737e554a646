package reports

import org.json.JSONArray
import org.json.JSONObject

/**
 * One crash/diagnostic report, kept as a JSON file named [fileName]. [toString] gives the JSON with
 * the keys that AppUtils.readLogMetadata reads back.
 */
class Report {
    @JvmField var fileName: String? = null
    @JvmField var type: ReportType? = null
    @JvmField var timestamp: Long? = null
    @JvmField var appVersion: String? = null
    @JvmField var reason: String? = null
    @JvmField var callstack: String? = null
    @JvmField var featureNames: JSONArray? = null

    /** The report's file name, by which its file is deleted once sent. */
    val id: String? get() = fileName

    /** Whether there is anything to send: a time and, for its type, the feature names or a call stack. */
    fun hasContent(): Boolean {
        if (timestamp == null) return false
        return when (type) {
            ReportType.Analysis -> featureNames != null
            ReportType.AnrReport -> callstack != null && reason != null
            ReportType.CrashReport, ReportType.CrashShield, ReportType.ThreadCheck -> callstack != null
            else -> false
        }
    }

    override fun toString(): String {
        val json = JSONObject()
        timestamp?.let { json.put("timestamp", it) }
        appVersion?.let { json.put("app_version", it) }
        reason?.let { json.put("reason", it) }
        callstack?.let { json.put("callstack", it) }
        featureNames?.let { json.put("feature_names", it) }
        type?.let { json.put("type", it.name) }
        return json.toString()
    }
}
