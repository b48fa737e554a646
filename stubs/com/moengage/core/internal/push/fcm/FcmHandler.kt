package com.moengage.core.internal.push.fcm

import android.content.Context

/**
 * Stand-in for MoEngage's FCM module interface (com.moengage.core.internal.push.fcm.FcmHandler),
 * which no registry serves: the calls the app makes on a bundled FCM module.
 */
interface FcmHandler {
    fun getModuleInfo(): List<Nothing>?
    fun registerForPushToken(context: Context)
    fun initialiseModule(context: Context)
}
