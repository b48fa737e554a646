package com.moengage.firebase.internal

import android.content.Context
import com.moengage.core.internal.push.fcm.FcmHandler

/**
 * Stand-in for MoEngage's FCM module (com.moengage.firebase.internal.FcmHandlerImpl), which no
 * registry serves. [tag] starts the app's log messages; token registration is Firebase
 * messaging's own job in this app, so the module calls do nothing.
 */
class FcmHandlerImpl : FcmHandler {
    @JvmField
    val tag = "FCM_FcmHandlerImpl"

    override fun getModuleInfo(): List<Nothing>? = null

    override fun registerForPushToken(context: Context) {
    }

    override fun initialiseModule(context: Context) {
    }
}
