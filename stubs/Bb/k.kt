/**
 * Stands in for MoEngage's core controller under its R8 name Bb.k (MoEngage is not served), as the
 * analytics tracker calls it: [e] gives the controller of an SDK instance, [a] is that instance,
 * [b] its user attribute handler; [b] with a context and an attribute sets a user attribute, [e]
 * with a context syncs the user's data. MoEngage is not served, so neither is sent anywhere.
 */
package Bb

import android.content.Context
import moengage.model.SdkInstance

class k(@JvmField val a: SdkInstance) {
    @JvmField
    val b = AttributeHandler(a)

    fun b(context: Context, attribute: Zb.c_2) {}

    fun e(context: Context) {}

    /** The user attribute handler; [b] is its SDK instance. */
    class AttributeHandler(@JvmField val b: Any)

    companion object {
        @JvmStatic
        fun e(sdkInstance: SdkInstance): k = k(sdkInstance)
    }
}
