/*
 * Gives the rejection messages of the push action handler, each built when invoke() runs. Values
 * of what from 0 to 9 select the "not a ... action" or invalid phone number text for one handler
 * method, and any other value reports an invalid track type.
 */
package app.push.handlers

import app.dispatch.CartState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FullyDrawnDispatch(
    @JvmField val handler: CartState,
    @JvmField val what: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The selector here is named what and indexes these messages only; no action data is captured,
     * so each text is constant.
     */
    override fun invoke(): Any = when (what) {
        0 -> {
            "PushBase_8.3.0_ActionHandler callAction() : Not a call action."
        }
        // This is the only message about the content of an action rather than its type: a call
        // action whose phone number is not valid.
        1 -> {
            "PushBase_8.3.0_ActionHandler callAction() : Not a valid phone number"
        }
        2 -> {
            "PushBase_8.3.0_ActionHandler copyAction() : Not a copy action"
        }
        3 -> {
            "PushBase_8.3.0_ActionHandler customAction() : Not a custom action"
        }
        4 -> {
            "PushBase_8.3.0_ActionHandler dismissAction() : Not a dismiss action"
        }
        5 -> {
            "PushBase_8.3.0_ActionHandler navigationAction() : Not a navigation action"
        }
        6 -> {
            "PushBase_8.3.0_ActionHandler remindLaterAction() : Not a remind later action"
        }
        7 -> {
            "PushBase_8.3.0_ActionHandler shareAction() : Not a share action."
        }
        8 -> {
            "PushBase_8.3.0_ActionHandler snoozeAction() : Not a snooze action."
        }
        9 -> {
            "PushBase_8.3.0_ActionHandler trackAction() : Not a track action."
        }
        else -> {
            "PushBase_8.3.0_ActionHandler trackAction() : Not a valid track type."
        }
    }
}
