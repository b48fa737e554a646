package app.dispatch

/**
 * Log message for a tracking-preference task ([ComplianceClearTask] kind 1) that writes nothing
 * because the app is disabled or the user is not registered. The text is built only when invoked.
 */
object TrackingUnavailableLogMessage : () -> String {
    override fun invoke(): String =
        "Core_ComplianceHelper disableAndroidIdTracking() : App is disabled or user is not registered."
}
