/**
 * Stands in for MoEngage's core controller under its R8 name Bb.k (MoEngage is not served), as the
 * analytics tracker calls it: [e] gives the controller of an SDK instance, [a] is that instance,
 * [b] its user attribute handler; [b] with a context and an attribute sets a user attribute, [e]
 * with a context syncs the user's data, [i] gives an instance's repositories. MoEngage is not
 * served, so nothing is sent anywhere.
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

        /**
         * The core repository of an SDK instance (MoEngage's CoreInstanceProvider), as the device
         * attribute builder reads it. MoEngage is not served, so it is an empty one: see
         * [DeviceRepository].
         */
        @JvmStatic
        fun i(sdkInstance: SdkInstance, context: Context): RepositoryHolder = RepositoryHolder(context)

        /**
         * The SDK state of an instance, as the push payload's app-id check (UiHelpers.validatePushAppId)
         * reads it: [SdkState.c] its status, whose [SdkStatus.b] says whether the app is enabled (the
         * instance's remote config).
         */
        @JvmStatic
        fun c(sdkInstance: SdkInstance): SdkState = SdkState(SdkStatus(sdkInstance.config.isAppEnabled))
    }

    /** An instance's SDK state: [c] its status. */
    class SdkState(@JvmField val c: SdkStatus)

    /** An SDK status: [b] whether the app is enabled. */
    class SdkStatus(@JvmField val b: Boolean)

    /** The instance's repositories: [b] the core repository. */
    class RepositoryHolder(context: Context) {
        @JvmField
        val b: DeviceRepository = DeviceRepository(context)
    }

    /**
     * MoEngage's core repository as the device attribute builder reads it (MoEngage is not served,
     * so nothing is stored by the SDK): [o] the unique id (none), [w] the device-attribute tracking
     * state (not opted out), [v] the advertising-id tracking state (off), [x] the stored advertising
     * id (none), [b] the SDK's preference store.
     */
    class DeviceRepository(context: Context) {
        @JvmField
        val b: cc.a_2 = cc.a_2(context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE))

        fun o(): String = ""

        fun w(): TrackingState = TrackingState(false)

        fun v(): AdIdTrackingState = AdIdTrackingState(false)

        fun x(): String = ""
    }

    /** The device-attribute tracking state: [b] whether tracking is opted out. */
    class TrackingState(@JvmField val b: Boolean)

    /** The advertising-id tracking state: [c] whether advertising-id tracking is on. */
    class AdIdTrackingState(@JvmField val c: Boolean)
}
