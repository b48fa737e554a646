/*
 * Manages one SDK instance's local storage: it reads the instance's status and message repository
 * through DebuggerInstances, wipes or migrates its preferences and interactions database, and
 * records its encryption state in the shared preferences. Each migration first moves the
 * preferences through SdkHelper. It then builds a copy of the instance with the opposite
 * encryption flag, opens an InteractionsStorage for each side and hands both to
 * SdkHelper.migrateDatabase. The context and sdkInstance given to the constructor serve the
 * getters and saveEncryptionState, while the storage methods use the ones passed to them.
 */
package app.core

import android.content.Context
import app.config3.StorageEncryptionConfig
import app.config3.StorageSecurityConfig
import app.core5.SdkHelper
import app.dispatch.DebuggerInstances
import app.logging.Logger as Logger3
import app.shared.ui.AppHelpers
import config.region.InitConfig
import encryption.SharedPrefState
import encryption.StorageEncryptionState
import helpers.CommonStorageHelper
import interactions.storage.InteractionsStorage
import model.SdkStatus
import moengage.model.SdkInstance
import moengage.model.TypefaceProvider2
import storage.DatabaseHelper
import storage.StorageHelper

// Both values of kind set the repository up the same way.
class LocalRepository(
    val context: Context,
    val sdkInstance: SdkInstance,
    kind: Int
) {

    /**
     * The repository is looked up again on every call instead of being kept, so the message
     * repository comes from whatever DebuggerInstances holds at that moment.
     */
    fun getMessageRepository(): TypefaceProvider2 {
        return DebuggerInstances.getRepository(sdkInstance, context).sessionPreferences.messageRepository()
    }

    /** Whether the SDK is enabled for this instance, as the core repository stores its status. */
    fun getFeatureStatus(): SdkStatus = DebuggerInstances.getRepository(sdkInstance, context).localRepository.getSdkStatus()

    /**
     * Every preferenceState does the same work, because the argument is only printed in the first
     * log line: the encrypted preferences are deleted, then the interactions database is cleared.
     */
    fun initialiseStorage(
        context: Context,
        sdkInstance: SdkInstance,
        preferenceState: SharedPrefState
    ) {
        Logger3.log(sdkInstance.logger) {
            "initialiseStorage(): Will initialise storage $preferenceState"
        }
        // Any Throwable is logged at level 1 and swallowed, so the caller never learns of a
        // failure, and a throw from the preference deletion skips clearing the database.
        try {
            Logger3.log(sdkInstance.logger) {
                "initialiseStorage(): Initialising storage"
            }

            AppHelpers.deleteEncryptedPrefs(sdkInstance, context)
            AppHelpers.clearInteractionsDatabase(sdkInstance, context)

            Logger3.log(sdkInstance.logger) {
                "initialiseStorage(): Storage initialised"
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t) {
                "initialiseStorage(): "
            }
        }
    }

    /**
     * The preference migration to NON_ENCRYPTED sits outside the try, so a throw from it leaves
     * the method before the database is removed and before the cache entry is dropped.
     */
    fun deleteInstanceData(sdkInstance: SdkInstance, context: Context) {
        Logger3.log(sdkInstance.logger) {
            "deleteInstanceData() : Will try to delete instance data for second instance"
        }
        val sdkHelper = SdkHelper(context, sdkInstance)
        Logger3.log(sdkInstance.logger) {
            "deleteInstanceData() : Migrating shared preferences."
        }
        sdkHelper.migrateSharedPreferences(SharedPrefState.NON_ENCRYPTED)
        try {
            Logger3.log(sdkInstance.logger) {
                "deleteInstanceData() : Removing instance database."
            }
            // This is the same copy that withStorageEncryption(sdkInstance, false) builds: it
            // shares instanceMeta and config, and its new InitConfig carries only the log config
            // and encryption turned off.
            val skdInstanceForUnEncryptedPrefs = SdkInstance(
                sdkInstance.instanceMeta,
                InitConfig(sdkInstance.instanceMeta.instanceId).apply {
                    storageSecurityConfig = StorageSecurityConfig(
                        StorageEncryptionConfig(false)
                    )
                    logConfig = sdkInstance.initConfig.logConfig
                },
                sdkInstance.config
            )
            val unEncryptedDataStorage = InteractionsStorage(context, skdInstanceForUnEncryptedPrefs)
            val encryptedDataStorage = InteractionsStorage(context, sdkInstance)

            // The plain side is passed first and the current instance second, the same order
            // encryptStorage uses.
            SdkHelper.migrateDatabase(
                context,
                skdInstanceForUnEncryptedPrefs,
                sdkInstance,
                unEncryptedDataStorage,
                encryptedDataStorage
            )
            (unEncryptedDataStorage.helper.b as DatabaseHelper).writableDatabase.close()
            (encryptedDataStorage.helper.b as DatabaseHelper).writableDatabase.close()

            // Both writable handles are closed above so the file is not held open while it is
            // deleted, and the boolean result of deleteDatabase is not checked.
            context.deleteDatabase("MOEInteractions")

            Logger3.log(sdkInstance.logger) {
                "deleteInstanceData() : Deleted instance database."
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t) {
                "deleteInstanceData() : Not able to delete Instance data."
            }
        }
        // This runs whether or not the database steps failed, and it holds StorageHelper's class
        // monitor so that no other block synchronized on that class can run during the removal.
        synchronized(StorageHelper::class.java) {
            StorageHelper.preferencesCache.remove(sdkInstance.instanceMeta.instanceId)
        }

        Logger3.log(sdkInstance.logger) {
            "deleteInstanceData() : Completed instance data deletion."
        }
    }

    /**
     * Moves the instance's data out of encrypted storage, now that its config turns encryption
     * off: the preferences stored as [preferenceState] are copied into the plain ones and the
     * encrypted database's rows into the plain database, as deleteInstanceData migrates them.
     */
    fun decryptStorage(context: Context, sdkInstance: SdkInstance, preferenceState: SharedPrefState) {
        SdkHelper(context, sdkInstance).migrateSharedPreferences(preferenceState)
        // The encrypted copy is the first instance passed below, and sdkInstance, whose config
        // turns encryption off, is the second.
        val encryptedInstance = withStorageEncryption(sdkInstance, true)
        SdkHelper.migrateDatabase(
            context,
            encryptedInstance,
            sdkInstance,
            InteractionsStorage(context, encryptedInstance),
            InteractionsStorage(context, sdkInstance)
        )
    }

    /**
     * Moves the instance's plain data into encrypted storage, now that its config turns
     * encryption on: the plain preferences and the plain database's rows are copied over.
     */
    fun encryptStorage(sdkInstance: SdkInstance, context: Context) {
        // The preferences start from the NON_ENCRYPTED state, and the database rows follow once
        // they have moved.
        SdkHelper(context, sdkInstance).migrateSharedPreferences(SharedPrefState.NON_ENCRYPTED)
        val plainInstance = withStorageEncryption(sdkInstance, false)
        SdkHelper.migrateDatabase(
            context,
            plainInstance,
            sdkInstance,
            InteractionsStorage(context, plainInstance),
            InteractionsStorage(context, sdkInstance)
        )
    }

    /** A copy of [sdkInstance] whose storage encryption is [enabled], keeping its log config. */
    private fun withStorageEncryption(sdkInstance: SdkInstance, enabled: Boolean) = SdkInstance(
        sdkInstance.instanceMeta,
        InitConfig(sdkInstance.instanceMeta.instanceId).apply {
            // Every other InitConfig setting is the default from InitConfig(instanceId) rather
            // than a value taken from sdkInstance.
            storageSecurityConfig = StorageSecurityConfig(StorageEncryptionConfig(enabled))
            logConfig = sdkInstance.initConfig.logConfig
        },
        sdkInstance.config
    )

    /**
     * Both keys end with the instance id, so instance "abc" writes
     * "is_storage_encryption_enabledabc". The enum ordinal is stored, so reordering
     * StorageEncryptionState's constants changes what saved values mean, and the SharedPrefState
     * name is stored, so renaming one of its constants does too.
     */
    fun saveEncryptionState(
        storageEncryptionState: StorageEncryptionState,
        sharedPrefState: SharedPrefState
    ) {
        Logger3.log(sdkInstance.logger) {
            "saveEncryptionState() : Will save the encryption state of the instance."
        }
        // The shared helper is created only when none exists yet, and it has to be in place before
        // getPreferences is called below.
        if (StorageHelper.commonStorageHelper == null) {
            StorageHelper.commonStorageHelper = CommonStorageHelper(22)
        }
        val instanceMeta = sdkInstance.instanceMeta
        StorageHelper.getPreferences(context).putInt(
            "is_storage_encryption_enabled${instanceMeta.instanceId}",
            storageEncryptionState.ordinal
        )
        StorageHelper.getPreferences(context).putString(
            "core_moengage_pref_state${instanceMeta.instanceId}",
            sharedPrefState.name
        )
    }
}
