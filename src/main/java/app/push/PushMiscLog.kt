/*
 * Acts as one callable for several unrelated jobs selected by the type code. Types 0 to 4 return
 * log text built from the flag and the target. Types 5 and above apply the flag to the target and
 * return Unit. The class the target must have depends on the type, so a mismatched pairing throws
 * ClassCastException at the cast.
 */
package app.push

import java.lang.Runnable
import app.holder.CallbackHolder
import app.navigation.Router
import app.navigation.support.RouterSupport
import app.navigation2.AppNavigator
import androidx.activity.OnBackPressedCallback

internal class PushMiscLog(
    private val target: Any,
    private val flag: Boolean,
    private val type: Int
) : Function0<Any> {

    /**
     * Takes the flag first and forwards to the primary constructor, so callers can supply the two
     * values in either order.
     */
    constructor(flag: Boolean, target: Any, type: Int) : this(target, flag, type)

    override fun invoke(): Any {
        // Any type above 7 or below 0 reaches the last branch, which passes the flag to the
        // holder's callback.
        return when (type) {
            0 -> "PushBase_8.3.0_ConditionValidator shouldDismissPreviousCampaign() : should previous campaign be dismissed? $flag"
            1 -> "PushBase_8.3.0_NotificationHandler handleNotification() : isReNotification: $flag"
            2 -> "PushBase_8.3.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. " +
                "isNotificationClicked=$flag payload=$target"
            3 -> "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: $flag" +
                ", source: $target"
            4 -> "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired(): currentState: $flag" +
                ", deviceAttribute: $target"
            // target is the back-press callback that BackHandler enables or disables.
            5 -> {
                (target as OnBackPressedCallback).isEnabled = flag
                Unit
            }
            // Type 6 runs the Runnable only when the flag is true; when it is false, nothing
            // happens.
            6 -> {
                if (flag) {
                    (target as Runnable).run()
                }
                Unit
            }
            // For type 7, false calls the disabled handler on the router viewed as an
            // AppNavigator, and true passes the router to the support enable routine.
            7 -> {
                val router = target as Router
                if (!flag) {
                    (router as AppNavigator).handleDisabled()
                } else {
                    RouterSupport.handleEnabled(router)
                }
                Unit
            }
            else -> {
                (target as CallbackHolder).callback.invoke(flag)
                Unit
            }
        }
    }
}
