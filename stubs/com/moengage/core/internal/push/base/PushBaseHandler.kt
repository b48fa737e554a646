package com.moengage.core.internal.push.base

import android.content.Context

/**
 * Stand-in for MoEngage's push base module interface
 * (com.moengage.core.internal.push.base.PushBaseHandler), which no registry serves: the calls the
 * app makes on a bundled push module.
 */
interface PushBaseHandler {
    fun getModuleInfo(): List<Nothing>?
    fun onAppOpen(context: Context)
    fun onDatabaseMigration(context: Context, unencryptedSdkInstance: Any?, encryptedSdkInstance: Any?, unencryptedDbAdapter: Any?, encryptedDbAdapter: Any?)
    fun clearData(context: Context, sdkInstance: Any?)
    fun updateNotificationPermission(context: Context, sdkInstance: Any?)
}
