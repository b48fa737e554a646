package com.moengage.pushbase.internal

import android.app.IntentService
import android.content.Intent

/**
 * Stand-in for MoEngage's push intent worker (com.moengage.pushbase.internal.MoEPushWorker), which
 * no registry serves. MoEngage's push module can't be had, so an intent is ignored.
 */
@Suppress("DEPRECATION")
class MoEPushWorker : IntentService("MoEPushWorker") {
    @JvmField
    val tag = "PushBase_MoEPushWorker"

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
    }
}
