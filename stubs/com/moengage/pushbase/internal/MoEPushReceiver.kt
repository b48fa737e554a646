package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Stand-in for MoEngage's push action receiver (com.moengage.pushbase.internal.MoEPushReceiver),
 * which no registry serves. MoEngage's push module can't be had, so a received action is ignored.
 */
class MoEPushReceiver : BroadcastReceiver() {
    @JvmField
    val tag = "PushBase_MoEPushReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
