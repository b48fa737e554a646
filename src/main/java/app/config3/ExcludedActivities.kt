/*
 * Holds a fixed set of six fully qualified activity class names that OptOutConfig adds to every
 * instance's activityNames, whatever the caller passes.
 */
package app.config3

internal object ExcludedActivities {
    val excludedActivityNames: Set<String> =
        setOf(
            "com.moengage.pushbase.activities.PushTracker",
            "com.moengage.pushbase.activities.SnoozeTracker",
            "com.moengage.integrationverifier.internal.IntegrationVerificationActivity",
            "com.moengage.pushbase.internal.activity.PermissionActivity",
            "com.moengage.inapp.internal.activity.MoEInAppActivity",
            "com.moengage.sdk.debugger.MoEDebuggerActivity",
        )
}
