package com.moengage.core.internal.push.pushkit

import android.content.Context

/**
 * Stand-in for MoEngage's push kit module interface
 * (com.moengage.core.internal.push.pushkit.PushKitHandler), which no registry serves.
 */
interface PushKitHandler {
    fun getModuleInfo(): List<Nothing>?
    fun onAppOpen(context: Context)
}
