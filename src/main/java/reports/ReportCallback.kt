/*
 * Handles the reply to a request that uploaded reports. Each given report is deleted locally once
 * the reply has no error and its JSON has success set to true. Type 0 does nothing while
 * CrashReporter marks ReportTracker as crashed, and passes any other throwable to CrashReporter.
 * Other types only swallow JSON errors.
 */
package reports

import safety.CrashReporter
import loyalty.LoyaltyTierComposables
import org.json.JSONException
import reports.Report
import com.facebook.GraphRequest.Callback as ResponseListener
import com.facebook.GraphResponse as Response2

class ReportCallback(
    val validReports: List<Report>,
    val type: Int,
) : ResponseListener {
    override fun onCompleted(response: Response2) {
        when (type) {
            0 -> {
                // When ReportTracker is marked as crashed, the response is ignored and no report
                // is deleted.
                if (CrashReporter.hasCrashed(ReportTracker::class.java)) return
                try {
                    try {
                        // reports are only removed once the server confirms it received them
                        if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                            for (report in validReports) {
                                LoyaltyTierComposables.deleteReport(report.id)
                            }
                        }
                    } catch (e: JSONException) { }
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(ReportTracker::class.java, e)
                }
            }
            else -> {
                try {
                    // A null JSON object compares unequal to true, and a missing or non-boolean
                    // success value throws JSONException, which is swallowed; in both cases no
                    // report is deleted.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        for (report in validReports) {
                            LoyaltyTierComposables.deleteReport(report.id)
                        }
                    }
                } catch (e: JSONException) { }
            }
        }
    }
}
