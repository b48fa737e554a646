/*
 * Produces log lines, built on demand, that name a push action handler method and print the action
 * it received. opCode chooses the method: 0 to 7 map to call, copy, custom, dismiss, navigation,
 * remind-later, share and snooze, and any other value maps to track.
 */
package app.push.handlers

import state.SharedState
import app.dispatch.CartState
import app.push.actions.DismissAction
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class Drm_V14(
    @JvmField val handler: CartState,
    @JvmField val action: SharedState,
    @JvmField val opCode: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Every branch except 3 prints action through its toString().
        return when (opCode) {
            0 -> {
                "PushBase_8.3.0_ActionHandler callAction() : Action: $action"
            }
            1 -> {
                "PushBase_8.3.0_ActionHandler copyAction() : Action: $action"
            }
            2 -> {
                "PushBase_8.3.0_ActionHandler customAction() : Action: $action"
            }
            // If action is not a DismissAction, the cast throws ClassCastException before any text
            // is built, so opCode 3 works only with dismiss actions.
            3 -> {
                // Only the action type is checked; the logged tag is always null.
                action as DismissAction
                "PushBase_8.3.0_ActionHandler dismissAction() : Dismissing notification with tag : " + null
            }
            4 -> {
                "PushBase_8.3.0_ActionHandler navigationAction() : Navigation action $action"
            }
            5 -> {
                "PushBase_8.3.0_ActionHandler remindLaterAction() : Remind Later action: $action"
            }
            6 -> {
                "PushBase_8.3.0_ActionHandler shareAction() : Action: $action"
            }
            7 -> {
                "PushBase_8.3.0_ActionHandler snoozeAction() : Action: $action"
            }
            else -> {
                "PushBase_8.3.0_ActionHandler trackAction() : Action: $action"
            }
        }
    }
}
