package com.moengage.core.internal.push.pushamp

import android.content.Context

/**
 * Stand-in for MoEngage's push amplification module interface
 * (com.moengage.core.internal.push.pushamp.PushAmpHandler), which no registry serves. The app
 * loads the module by class name and keeps null when it is absent.
 */
interface PushAmpHandler {
    fun getModuleInfo(): List<Nothing>?
    fun initialise(context: Context)
    fun onAppOpen(context: Context, sdkInstance: Any?)
    fun clearData(context: Context, sdkInstance: Any?)
}
