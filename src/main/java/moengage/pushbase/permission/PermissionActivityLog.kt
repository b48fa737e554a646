/*
 * Builds log lines for PermissionActivity lazily. Each instance is bound to one activity and one
 * kind. Invoking it passes activity.a and a fixed lifecycle or permission-step suffix to
 * BooleanHasher.buildMessage.
 */
package moengage.pushbase.permission

import app.logging.BooleanHasher
import com.moengage.pushbase.internal.activity.PermissionActivity

class PermissionActivityLog(
    private val activity: PermissionActivity,
    private val kind: Int,
) : Function0<String> {

    /**
     * Kinds 0 to 9 each pick their own suffix, and any other kind falls back to a generic one.
     * Each call starts from a new, empty StringBuilder.
     */
    override fun invoke(): String = when (kind) {
        0 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " onCreate() : ")
        1 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " onPause() : ")
        2 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " onResume() : ")
        3 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " onStart() : ")
        4 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " onStop() : ")
        5 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " requestNotificationPermission() : Requesting permission")
        6 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " requestNotificationPermission() : ")
        7 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " requestNotificationPermissionLauncher : Permission Granted.")
        8 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " requestNotificationPermissionLauncher : Permission Denied.")
        9 -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " requestNotificationPermissionLauncher : Finishing activity.")
        else -> BooleanHasher.buildMessage(StringBuilder(), activity.a, " () : ")
    }
}
