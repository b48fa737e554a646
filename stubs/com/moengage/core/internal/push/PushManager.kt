package com.moengage.core.internal.push

import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.fcm.FcmHandler
import com.moengage.core.internal.push.pushkit.PushKitHandler

/**
 * Stand-in for MoEngage's push module registry (com.moengage.core.internal.push.PushManager), which
 * no registry serves. The push modules are MoEngage's own and can't be had, so every handler slot
 * is empty and the callers' null checks skip them.
 */
class PushManager(val kind: Int) {
    companion object {
        @JvmField
        var instance: PushManager? = null

        /** The push base module; none is bundled. */
        @JvmField
        var b: PushBaseHandler? = null

        /** The FCM module; none is bundled. */
        @JvmField
        var c: FcmHandler? = null

        /** The push kit module; none is bundled. */
        @JvmField
        var d: PushKitHandler? = null

        val pushBaseHandler: PushBaseHandler? get() = b
        val fcmHandler: FcmHandler? get() = c
        val pushKitHandler: PushKitHandler? get() = d
    }
}
