package com.moengage.core.internal.storage.encrypted

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for MoEngage's encrypted storage module interface
 * (com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler), which no registry serves.
 */
interface EncryptedStorageHandler {
    fun getModuleInfo(): List<Nothing>?
    fun getEncryptedSharedPreference(context: Context, instanceMeta: Any?): SharedPreferences?
}
