/*
 * Stands in for MoEngage core's compliance handler (MoEngage is not served): it stores whether the
 * SDK is enabled, under the key the core's LocalRepository reads it from
 * (app.dispatch.DebuggerInstances.LocalRepository.getSdkStatus).
 */
package provider

import android.content.Context
import app.dispatch.DebuggerInstances
import model.SdkStatus
import moengage.model.SdkInstance

class SdkStateHandler(val sdkInstance: SdkInstance, private val kind: Int) {
    /** Stores [status] for the instance. */
    fun updateSdkStatus(context: Context, status: SdkStatus) {
        DebuggerInstances.getStorage(sdkInstance, context).preferences.putBoolean("sdk_status", status.isEnabled)
    }
}
