package app.dispatch

import android.content.Context
import app.storage.SharedPreferenceStore
import model.SdkStatus
import moengage.model.SdkInstance
import prefs.SharedPrefHelper

/**
 * The marketing SDK's core provider: one repository per SDK instance (by instance id), made on
 * first use and kept for the life of the process.
 */
object DebuggerInstances {

    /** The stored state of one instance, in its own preferences file. */
    class LocalRepository(val storage: SharedPrefHelper) {
        /** The SDK counts as enabled until the status is stored as disabled. */
        fun getSdkStatus(): SdkStatus = SdkStatus(storage.preferences.getBoolean("sdk_status", true))
    }

    /** The core repository of one instance. */
    class Repository(val localRepository: LocalRepository)

    private val repositories = mutableMapOf<String, Repository>()

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): Repository = synchronized(repositories) {
        val instanceId = sdkInstance.instanceMeta.instanceId
        repositories.getOrPut(instanceId) {
            val preferences = context.applicationContext
                .getSharedPreferences("pref_core_$instanceId", Context.MODE_PRIVATE)
            Repository(LocalRepository(SharedPrefHelper(SharedPreferenceStore(preferences))))
        }
    }

    @JvmStatic
    fun getStorage(sdkInstance: SdkInstance, context: Context): SharedPrefHelper =
        getRepository(sdkInstance, context).localRepository.storage
}
