/**
 * Stands in for MoEngage PushBase's push task under its R8 name Hb.b (MoEngage is not served), made
 * with the context, the SDK instance, the push payload and whether the push was clicked, as
 * AppUtils.dispatchPushTask hands it to the instance's task handler. MoEngage is not served, so it
 * processes nothing.
 */
package Hb

import android.content.Context
import android.os.Bundle
import moengage.model.SdkInstance

class b_2(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: Bundle,
    private val isClicked: Boolean,
) : Runnable {
    override fun run() {}
}
