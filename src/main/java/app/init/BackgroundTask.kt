/*
 * Runs one of nine jobs, chosen by the integer kind, and takes its inputs from four untyped
 * argument slots whose meaning depends on kind. run casts each slot to the type its branch
 * expects, so a kind paired with the wrong arguments fails with a ClassCastException when the task
 * runs. Kind 2 runs a long initialisation sequence: it brings storage encryption in line with the
 * config, clears data after an environment change, stores the network key, and applies the enabled
 * or disabled state. It then applies remote config and logging, caches app metadata, applies event
 * config, and ends with a lifecycle notice and a callback posted to the main thread. Each stage of
 * that sequence has its own try/catch, so a failed stage is logged and the later stages still run.
 * The other kinds register a push token, run a sync job, forward a media event, predict a
 * suggested event from a click, capture a replay screenshot, send an API request, reschedule work,
 * or track an event for any kind outside 0 to 7.
 */
package app.init

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Base64
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import com.facebook.internal.Utility as AppInfo
import callbacks.Callback
import com.moengage.core.internal.push.PushManager
import com.dordavel.com.google.android.exoplayer2.source.MediaSource
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import app.utils.AppUtils as CoreUtils
import appinfo.AppMetaProvider
import buildinfo.BuildFlags
import androidx.work.impl.Schedulers as SchedulerUtils
import androidx.work.impl.Scheduler as WorkScheduler
import compliance.SdkStateLogMessage
import app.config3.LogConfig
import app.config3.NetworkDataSecurityConfig
import android.util.Log
import core.InitialisationHandler
import app.logging2.DebuggerLogConfig
import debugger.LoggerType
import encryption.EncryptionUtils
import env.EnvironmentHandler
import environment.MoEngageEnvironment as Environment
import events.EventProperties
import global.GlobalCache
import global.GlobalResources
import safety.CrashGuard
import handlers.ApiErrorHandler
import handlers.ApiSuccessHandler
import helpers.CommonStorageHelper
import initialisation.InitLogMessage
import io.sentry.SentryLevel
import io.sentry.f1_2
import java.io.IOException
import jobs.JobMeta
import jobs.RequestDispatcher
import keys.KeyStoreLogMessage
import lifecycle.ApplicationLifecycleTracker as AppState
import loader.RemoteConfigLoader
import app.logging.Logger
import logging.LoggerRegistry
import logging.OmetriaLogger as LogSettings
import messages.SavedEnvironmentLogMessage
import migration.EncryptionStateLogMessage
import com.facebook.appevents.ml.ModelManager as ModelRunner
import com.facebook.appevents.ml.ModelManager.Task as ModelTask
import moengage.model.SdkInstance
import model.SdkStatus
import network.ApiRequest
import notices.EnvironmentLogMessage
import org.json.JSONObject
import prefs.SharedPrefHelper as PreferenceStore
import provider.ComplianceLogMessage
import app.dispatch.DebuggerInstances as CoreInstanceProvider
import provider.CoreTask
import provider.DataClearJob
import provider.SdkStateHandler
import pelrotro.PelroTroHandlerHolder as PelroTroManager
import app.analytics3.DebugLogSettings as RemoteLogConfig
import app.reports.ReportsLogMessage
import app.core.LocalRepository as StorageRepository
import sdk.SdkSettings
import encryption.SharedPrefState as PrefEncryptionState
import encryption.StorageEncryptionState
import state.SdkState
import storage.StorageHelper
import storage.StorageLogMessage
import com.facebook.appevents.suggestedevents.ViewOnClickListener as EventClickHandler
import support.EncryptionUpgrader
import support.SyncJobParameters
import androidx.work.impl.model.WorkGenerationalId as WorkIdentifier
import sync.DataSyncHelper
import app.sync.TypedHolder
import sync.EnvironmentCheckLogMessage
import app.reports.SyncHandler
import sync.SyncJobLogMessage
import syncmessages.SyncResultLogMessage

/** Runs one of several background tasks; [kind] selects which one. */
class BackgroundTask : Runnable {
    /**
     * Branch selector read by run. Values 0 to 7 each have their own branch, and any other value
     * falls through to event tracking.
     */
    val kind: Int
    /**
     * Together with the other slots this holds a per-kind argument. For example, it holds the
     * SdkInstance for kind 2 and the default branch, and the SyncJobParameters for kind 1.
     */
    val secondArg: Any?
    val firstArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(sdkInstance: SdkInstance, context: Context, thirdArg: Any?, fourthArg: Any?, kind: Int) {
        // Stores sdkInstance in secondArg and context in firstArg, which is the slot order that
        // runInitialisation and the default branch cast back.
        this.kind = kind
        secondArg = sdkInstance
        firstArg = context
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Stores the slots exactly as given. The caller must pick a kind whose branch casts each slot
     * to the type actually passed.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(viewData: JSONObject, buttonText: String, clickHandler: EventClickHandler, pathId: String) {
        // Fixes kind 4. The click handler goes in secondArg and the button text in thirdArg,
        // matching the casts in branch 4.
        kind = 4
        firstArg = viewData
        thirdArg = buttonText
        secondArg = clickHandler
        fourthArg = pathId
    }

    constructor(jobParameters: SyncJobParameters, syncType: String, context: Context, syncHandler: SyncHandler) {
        // Fixes kind 1. The context goes in firstArg, the job parameters in secondArg, the sync
        // type string in thirdArg and the handler in fourthArg.
        kind = 1
        secondArg = jobParameters
        thirdArg = syncType
        firstArg = context
        fourthArg = syncHandler
    }

    /**
     * Reads the SdkInstance from secondArg, the Context from firstArg, the InitialisationHandler
     * from thirdArg and an optional SdkState from fourthArg. The steps run in a fixed order:
     * storage state is settled before the logger is set up, and the remote config is applied
     * before event config reads sdkInstance.config.
     */
    private fun runInitialisation() {
        val sdkInstance = secondArg as SdkInstance
        val handler = thirdArg as InitialisationHandler
        val instanceMeta = sdkInstance.instanceMeta
        val initConfig = sdkInstance.initConfig
        sdkInstance.logger.log(3, message = InitLogMessage(handler, 0))
        val context = firstArg as Context
        val applicationContext = context.applicationContext
        val storageRepository = StorageRepository(applicationContext, sdkInstance, 1)
        // Bring the stored data in line with the configured storage encryption.
        try {
            sdkInstance.logger.log(message = StorageLogMessage(storageRepository, 8))
            val appId = instanceMeta.instanceId
            // Creates the shared helper only when none is set yet, before the preference reads
            // below.
            if (StorageHelper.commonStorageHelper == null) {
                StorageHelper.commonStorageHelper = CommonStorageHelper(22)
            }
            // The saved int is an ordinal into StorageEncryptionState.values() and defaults to 1
            // when absent. An out-of-range ordinal throws and lands in the catch, which skips the
            // rest of the reconciliation. Both keys carry the instance id, so each instance keeps
            // its own state.
            val savedEncryptionState = StorageEncryptionState.values()[
                StorageHelper.getPreferences(applicationContext).getInt("is_storage_encryption_enabled$appId", 1)
            ]
            val savedPrefState = StorageHelper.getPreferences(applicationContext)
                .getString("core_moengage_pref_state$appId", null)
            // valueOf throws for a name that no constant matches, which also ends the storage step
            // in the catch.
            var prefState: PrefEncryptionState? = if (savedPrefState != null) {
                PrefEncryptionState.valueOf(savedPrefState)
            } else {
                null
            }
            val encryptedState = StorageEncryptionState.ENCRYPTED
            val wasEncrypted = savedEncryptionState == encryptedState
            // With no saved preference state, ENCRYPTED storage implies ENCRYPTED_V1 preferences
            // and any other storage state implies NON_ENCRYPTED.
            if (prefState == null) {
                prefState = if (wasEncrypted) {
                    PrefEncryptionState.ENCRYPTED_V1
                } else {
                    PrefEncryptionState.NON_ENCRYPTED
                }
            }
            val isEncryptionEnabled = initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled
            sdkInstance.logger.log(
                message = EncryptionStateLogMessage(storageRepository, savedEncryptionState, prefState, isEncryptionEnabled)
            )
            // Exactly one of three actions can run. Config off with encrypted storage decrypts;
            // config on with non-encrypted storage encrypts; config on with encrypted storage but
            // preferences not at V2 upgrades. Any other combination does nothing. For example,
            // with config on, saved ENCRYPTED and no saved preference state, the inferred state is
            // ENCRYPTED_V1, so the upgrade branch runs.
            if (!isEncryptionEnabled && savedEncryptionState == encryptedState) {
                sdkInstance.logger.log(message = StorageLogMessage(storageRepository, 9))
                storageRepository.decryptStorage(applicationContext, sdkInstance, prefState)
            } else if (isEncryptionEnabled && savedEncryptionState == StorageEncryptionState.NON_ENCRYPTED) {
                sdkInstance.logger.log(message = StorageLogMessage(storageRepository, 10))
                storageRepository.encryptStorage(sdkInstance, applicationContext)
            } else if (isEncryptionEnabled && savedEncryptionState == encryptedState && prefState != PrefEncryptionState.ENCRYPTED_V2) {
                sdkInstance.logger.log(message = StorageLogMessage(storageRepository, 11))
                EncryptionUpgrader(applicationContext, sdkInstance).upgrade(prefState)
            }
            // Saves the state that matches the current config whichever branch ran, so the next
            // run compares against it. It is reached only if nothing above threw.
            storageRepository.saveEncryptionState(
                if (!initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled) StorageEncryptionState.NON_ENCRYPTED else encryptedState,
                if (EncryptionUtils.isPreferenceEncryptionEnabled(sdkInstance)) PrefEncryptionState.ENCRYPTED_V2 else PrefEncryptionState.NON_ENCRYPTED
            )
            sdkInstance.logger.log(message = StorageLogMessage(storageRepository, 12))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = StorageLogMessage(storageRepository, 13))
        }
        // Runs even when the storage step failed, because that catch only logs.
        LoggerRegistry.setupLogger(sdkInstance, context, LoggerType.SDK_DEBUGGER)
        val environmentHandler = EnvironmentHandler(6)
        // Clear the stored data when the environment has changed since the last run.
        try {
            sdkInstance.logger.log(message = EnvironmentCheckLogMessage(environmentHandler, sdkInstance))
            val repository = CoreInstanceProvider.getRepository(sdkInstance, context)
            // The environment saved by the last run, or null when none has been saved yet.
            val savedValue = repository.localRepository.storage.preferences
                .getString("core_moengage_environment", null)
            val savedEnvironment = if (savedValue == null) {
                null
            } else {
                Environment.valueOf(savedValue)
            }
            sdkInstance.logger.log(message = SavedEnvironmentLogMessage(environmentHandler, savedEnvironment))
            val environment = initConfig.environmentConfig.environment
            // The current environment is saved before the comparison, so the next run compares
            // against it even if the clearing below throws.
            repository.localRepository.storage.preferences
                .putString("core_moengage_environment", environment.name)
            // With nothing saved there is nothing to compare against, so no data is cleared.
            if (savedEnvironment == null) {
                sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 19))
            } else {
                // Data is cleared only when the two environments differ and they are not an
                // equivalent DEFAULT pairing. For example, saved DEFAULT and current LIVE on a
                // release build makes the second clause false, so nothing is cleared. The same
                // pair on a debug build passes all five clauses, so the data is cleared.
                val currentEnvironment = initConfig.environmentConfig.environment
                val isDebugBuild = BuildFlags.isDebug
                val defaultEnvironment = Environment.DEFAULT
                // DEFAULT counts as TEST on debug builds and as LIVE on release builds.
                if (savedEnvironment != currentEnvironment &&
                    (savedEnvironment != defaultEnvironment || currentEnvironment != Environment.LIVE || isDebugBuild) &&
                    (savedEnvironment != Environment.LIVE || currentEnvironment != defaultEnvironment || isDebugBuild) &&
                    (savedEnvironment != defaultEnvironment || currentEnvironment != Environment.TEST || !isDebugBuild) &&
                    (savedEnvironment != Environment.TEST || currentEnvironment != defaultEnvironment || !isDebugBuild)
                ) {
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 21))
                    // Optional holders that are null are skipped by the safe calls. Core data is
                    // always cleared in this branch.
                    PushManager.b?.clearData(context, sdkInstance)
                    PelroTroManager.handler?.clearData(context, sdkInstance)
                    environmentHandler.clearCoreData(sdkInstance, context)
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 22))
                } else {
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 20))
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = EnvironmentLogMessage(environmentHandler, 23))
        }
        // The debug key is used when instanceMeta.enabled is true and the release key otherwise.
        // The key is Base64-decoded, stored as a UTF-8 string, and the security config is then
        // replaced with NetworkDataSecurityConfig(true). Malformed Base64 throws and is logged,
        // and the config is left unchanged.
        val securityConfig = initConfig.networkRequestConfig.networkDataSecurityConfig
        if (securityConfig.isEncryptionEnabled) {
            val encryptionEncodedKey = if (instanceMeta.enabled) {
                securityConfig.encryptionEncodedDebugKey
            } else {
                securityConfig.encryptionEncodedReleaseKey
            }
            val repository = CoreInstanceProvider.getRepository(sdkInstance, context)
            val localRepository = repository.localRepository
            val repositoryInstance = sdkInstance
            try {
                val charset = Charsets.UTF_8
                val bytes = encryptionEncodedKey.toByteArray(charset)
                val decoded = Base64.decode(bytes, Base64.DEFAULT)
                val key = String(decoded, charset)
                localRepository.storage.preferences.putString("network_data_encryption_key", key)
                val requestConfig = repositoryInstance.initConfig.networkRequestConfig
                requestConfig.networkDataSecurityConfig = NetworkDataSecurityConfig(true)
            } catch (t: Throwable) {
                repositoryInstance.logger.log(1, t, message = KeyStoreLogMessage(localRepository, 5))
            }
        }
        // When no state is passed, the enable and disable step is skipped entirely.
        val sdkState = fourthArg as SdkState?
        if (sdkState != null) {
            val stateHandler = SdkStateHandler(sdkInstance, 0)
            sdkInstance.logger.log(message = SdkStateLogMessage(stateHandler, sdkState))
            when (sdkState) {
                // Enabling acts only when the stored status is disabled. It syncs reports if the
                // app is in the foreground, then stores the enabled status. An already enabled
                // status is only logged.
                SdkState.ENABLED -> {
                    try {
                        sdkInstance.logger.log(message = ComplianceLogMessage(stateHandler, 9))
                        if (CoreInstanceProvider.getRepository(sdkInstance, context).localRepository.getSdkStatus().isEnabled) {
                            sdkInstance.logger.log(message = ComplianceLogMessage(stateHandler, 10))
                        } else {
                            val reportsManager = CoreInstanceProvider.getReportsHandler(sdkInstance)
                            reportsManager.sdkInstance.logger.log(message = ReportsLogMessage(reportsManager, 16))
                            if (AppState.isForeground) {
                                reportsManager.syncData(context, null)
                            }
                            stateHandler.updateSdkStatus(context, SdkStatus(true))
                        }
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(1, t, message = ComplianceLogMessage(stateHandler, 11))
                    }
                }
                // Disabling acts only when the stored status is enabled. It stores the disabled
                // status first and then submits the data clear job to the task handler.
                SdkState.DISABLED -> {
                    try {
                        sdkInstance.logger.log(message = ComplianceLogMessage(stateHandler, 6))
                        if (CoreInstanceProvider.getRepository(sdkInstance, context).localRepository.getSdkStatus().isEnabled) {
                            stateHandler.updateSdkStatus(context, SdkStatus(false))
                            sdkInstance.taskHandler.submit(DataClearJob(stateHandler, context))
                        } else {
                            sdkInstance.logger.log(message = ComplianceLogMessage(stateHandler, 7))
                        }
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(1, t, message = ComplianceLogMessage(stateHandler, 8))
                    }
                }
                else -> {}
            }
        }
        // Set here, outside any try block, so the flag is true even if the remaining steps fail.
        CoreInstanceProvider.getSdkState(sdkInstance).initState.isInitialised = true
        try {
            sdkInstance.logger.log(message = InitLogMessage(handler, 4))
            // The loaded config reaches sdkInstance.config only if nothing throws before that
            // assignment.
            var remoteConfig = RemoteConfigLoader(21).loadConfig(sdkInstance, context)
            val debuggerLogConfig = CoreInstanceProvider.getRepository(sdkInstance, context).localRepository.getDebuggerLogConfig()
            // The expiry is in epoch milliseconds. For example, an expiry 1,000 ms before now
            // fails the check and takes the else branch.
            val currentTimeMillis = System.currentTimeMillis()
            // An unexpired debugger session overrides the remote log level.
            if (debuggerLogConfig.isLoggingEnabled && debuggerLogConfig.expiryTime > currentTimeMillis) {
                val level = debuggerLogConfig.logLevel
                remoteConfig = remoteConfig.copy(logConfig = RemoteLogConfig(level, true))
            } else {
                val repository = CoreInstanceProvider.getRepository(sdkInstance, context)
                val logConfig = remoteConfig.logConfig
                val level = logConfig.level
                val isEnabled = logConfig.isEnabled
                // Stores the remote level and enabled flag with expiry -1. Since -1 is below any
                // current time, the stored session fails the expiry check on the next run.
                repository.storeLogConfig(DebuggerLogConfig(level, -1L, isEnabled))
            }
            sdkInstance.config = remoteConfig
            // The remote config logger is added only when the remote log config is enabled.
            if (remoteConfig.logConfig.isEnabled) {
                LoggerRegistry.setupLogger(sdkInstance, context, LoggerType.REMOTE_CONFIG)
            }
            // The local debug flag overrides the init log config with LogConfig(5, true).
            if (CoreInstanceProvider.getRepository(sdkInstance, context).localRepository.isDebugLogEnabled()) {
                initConfig.logConfig = LogConfig(5, true)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = InitLogMessage(handler, 5))
        }
        try {
            // App metadata is cached globally. A failure is logged and initialisation continues.
            GlobalCache.appMeta = AppMetaProvider.get(context)
            sdkInstance.logger.log(message = InitLogMessage(handler, 12))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = InitLogMessage(handler, 13))
        }
        try {
            sdkInstance.logger.log(message = InitLogMessage(handler, 10))
            // Reads sdkInstance.config, which holds the remote config only if the earlier step
            // succeeded.
            CoreInstanceProvider.getEventHandler(sdkInstance).applyConfig(context, sdkInstance.config.dataTrackingConfig)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = InitLogMessage(handler, 11))
        }
        try {
            sdkInstance.logger.log(message = InitLogMessage(handler, 6))
            CoreInstanceProvider.getSdkState(sdkInstance).initState.isInitialised = true
            // The lifecycle handler is notified before the final callback is posted, so the
            // handler's completion work runs on the main thread afterwards.
            CoreInstanceProvider.getLifecycleHandler(sdkInstance, context).onSdkInitialised()
            GlobalResources.mainThread.post(CoreTask(23, sdkInstance, handler))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = InitLogMessage(handler, 9))
        }
    }

    /**
     * Each branch casts its slots before doing any work. For most branches these casts sit outside
     * the try blocks, so a wrong type throws out of run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 registers the token only when the feature is enabled, registration is
                // enabled in config, the SDK and data tracking are enabled, and the token is not
                // blank. Any throwable is logged.
                val context = firstArg as Context
                val tokenHandler = secondArg as FcmController
                val token = thirdArg as String
                val registeredBy = fourthArg as String
                try {
                    val repository = FcmControllerRegistry.getFcmCache(tokenHandler.sdkInstance, context)
                    val storage = repository.repository
                    if (storage.getFeatureStatus().isEnabled && tokenHandler.sdkInstance.initConfig.push.fcm.isRegistrationEnabled) {
                        val storageContext = storage.context
                        val storageInstance = storage.sdkInstance
                        var canRegister = true
                        if (!CoreUtils.isSdkEnabled(storageInstance, storageContext) || !CoreUtils.isDataTrackingEnabled(storageInstance, storageContext)) {
                            storageInstance.logger.log(message = ComplianceLogMessage.moduleDisabled)
                            canRegister = false
                        }
                        // The feature status is checked again right before processing, and an
                        // empty or whitespace-only token is ignored.
                        if (canRegister && !token.isBlank() && storage.getFeatureStatus().isEnabled) {
                            tokenHandler.processToken(context, token, registeredBy)
                        }
                    }
                } catch (t: Throwable) {
                    tokenHandler.sdkInstance.logger.log(1, t, message = FcmProcessTokenLog(tokenHandler, 0))
                }
            }
            1 -> {
                // Kind 1 runs one sync and reports the job as finished to the parameters'
                // listener.
                val syncHandler = fourthArg as SyncHandler
                val finished = SyncJobLogMessage.finished
                val jobParameters = secondArg as SyncJobParameters
                val listener = jobParameters.listener
                val params = jobParameters.params
                val syncType = thirdArg as String
                val context = firstArg as Context
                try {
                    Logger.print(message = SyncJobLogMessage.started)
                    // An explicit extra takes precedence. toBoolean is true only for "true" in any
                    // letter case, so an extra of "yes" gives false. Without the extra, only the
                    // app background sync type may authenticate.
                    val canAuthenticate = params.extras.getString("CAN_AUTHENTICATE_REQUEST")
                    val isAuthenticationAllowed = if (canAuthenticate != null) {
                        canAuthenticate.toBoolean()
                    } else {
                        syncType == "SYNC_TYPE_APP_BACKGROUND_SYNC"
                    }
                    val isSynced = DataSyncHelper.syncData(syncHandler, context, isAuthenticationAllowed)
                    Logger.print(message = SyncResultLogMessage(isSynced, 2))
                    // A failed sync schedules a retry with the same authentication flag. The two
                    // periodic types reschedule themselves whatever the sync result.
                    if (!isSynced) {
                        DataSyncHelper.scheduleRetry(jobParameters, context, isAuthenticationAllowed)
                    }
                    if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" ||
                        syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
                    ) {
                        TypedHolder.getInstance().schedulePeriodicSync(context, syncType)
                    }
                } catch (t: Throwable) {
                    Logger.print(1, t, message = SyncJobLogMessage.failed)
                } finally {
                    // The job is always reported as finished.
                    Logger.print(message = finished)
                    listener.a(JobMeta(params))
                }
            }
            2 -> runInitialisation()
            // Kind 3 casts the four slots to the media event types and passes them on in slot
            // order.
            3 -> MediaSourceEventListener.EventDispatcher.h(
                firstArg as MediaSourceEventListener.EventDispatcher,
                secondArg as MediaSourceEventListener,
                thirdArg as MediaSource.MediaPeriodId,
                fourthArg as MediaSourceEventListener.MediaLoadData
            )
            4 -> {
                // Kind 4 is skipped while the crash guard flags the click handler class. The app
                // name is lowercased before feature extraction, and without dense features no
                // prediction is made.
                val viewData = firstArg as JSONObject
                val buttonText = thirdArg as String
                val clickHandler = secondArg as EventClickHandler
                val pathId = fourthArg as String
                if (!CrashGuard.isCrashing(EventClickHandler::class.java)) {
                    try {
                        try {
                            val appName = AppInfo.getAppName(SdkSettings.getApplicationContext()).lowercase()
                            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                            val denseFeatures = com.facebook.appevents.suggestedevents.FeatureExtractor.getDenseFeatures(viewData, appName)
                            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                            val textFeature = com.facebook.appevents.suggestedevents.FeatureExtractor.getTextFeature(buttonText, clickHandler.activityName, appName)
                            if (denseFeatures != null) {
                                val predictions = ModelRunner.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first prediction is used. It is always added to the
                                    // history under pathId, and further processing happens only
                                    // when it is not "other".
                                    val predictedEvent = predictions[0]
                                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                                    com.facebook.appevents.suggestedevents.PredictionHistoryManager.addPrediction(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        // ViewOnClickListener keeps this private: FeatureExtractorStand in stubs/ holds the same work.
                                        FeatureExtractorStand.processPrediction(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        // Exceptions are dropped by the inner catch without logging, so only
                        // throwables that are not Exceptions, such as Errors, reach the crash
                        // guard.
                        CrashGuard.handleThrowable(EventClickHandler::class.java, t)
                    }
                }
            }
            5 -> {
                // Kind 5 takes the recorder, window, bitmap and view from the slots.
                val window = secondArg as Window
                val view = fourthArg as View
                // Sentry replay keeps ScreenshotRecorder internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val recorder = firstArg as io.sentry.android.replay.o_2
                val bitmap = thirdArg as Bitmap
                try {
                    // ScreenshotRecorder keeps its PixelCopy state private: its public capture()
                    // makes this copy of the window.
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    recorder.capture()
                } catch (e: Throwable) {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    recorder.options.logger.log(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    // The bitmap is recycled only when the capture throws. On success it is left
                    // untouched.
                    bitmap.recycle()
                }
            }
            6 -> {
                // Kind 6 wraps the success and error callbacks in handlers that also hold the
                // dispatcher and the request. Only an IOException thrown by the call is caught
                // here; any other exception propagates out of run.
                val dispatcher = firstArg as RequestDispatcher
                val apiRequest = secondArg as ApiRequest
                // The callbacks are plain functions: the error one is run below.
                val error = thirdArg as () -> Unit
                val success = fourthArg as () -> Unit
                try {
                    (dispatcher.api as f1_2).E0(
                        apiRequest,
                        ApiSuccessHandler(success, dispatcher, apiRequest, 19),
                        ApiErrorHandler(error, dispatcher, apiRequest, 17)
                    )
                } catch (e: IOException) {
                    val message = e.message
                    // Android's Log.ERROR level is 6, so the message is written when the
                    // configured threshold is at error or below. The error callback then runs
                    // whether or not it was logged.
                    if (LogSettings.logLevel <= 6) {
                        Log.e("OmetriaSDK Network", message, e)
                    }
                    error.invoke()
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = firstArg as List<WorkScheduler>
                // Kind 7 has every scheduler cancel the work spec id first, then hands the same
                // list to the scheduling call with the configuration and database. An empty list
                // cancels nothing.
                for (scheduler in schedulers) {
                    scheduler.cancel((secondArg as WorkIdentifier).workSpecId)
                }
                SchedulerUtils.schedule(thirdArg as Configuration, fourthArg as WorkDatabase, schedulers)
            }
            else -> {
                // Any kind outside 0 to 7 tracks the named event with its properties through the
                // instance's event handler.
                val sdkInstance = secondArg as SdkInstance
                val context = firstArg as Context
                val eventName = thirdArg as String
                val properties = fourthArg as EventProperties
                CoreInstanceProvider.getEventHandler(sdkInstance).trackEvent(context, eventName, properties)
            }
        }
    }
}
