package app.dispatch

import android.content.Context
import app.analytics.AnalyticsHandler
import app.attribution.toSourceJson
import app.authority.AuthorityEntry
import app.authorization.AuthorizationHandler
import app.rest.AuthorityHandler
import app.dispatch2.ListItemHolder
import entity.BatchEntity
import entity.DataPoint
import identifiers.SdkIdentifiers
import app.logging2.DebuggerLogConfig
import app.reports.ReportsHandler
import app.session.UserSession
import app.storage.SharedPreferenceStore
import model.SdkStatus
import org.json.JSONArray
import org.json.JSONObject
import moengage.model.LabelAlignmentMapping
import lifecycle.LifecycleHandler
import lifecycle.LifecycleManager
import media.DevicePreferences
import moengage.model.IntegrationMeta
import moengage.model.Attribute
import moengage.model.SdkInstance
import app.analytics3.TrackingConfig
import events.EventProperties
import prefs.SharedPrefHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The marketing SDK's core provider: one repository per SDK instance (by instance id), made on
 * first use and kept for the life of the process.
 */
object DebuggerInstances {

    /** The stored state of one instance, in its own preferences file. */
    class LocalRepository(val storage: SharedPrefHelper) {
        /** The SDK counts as enabled until the status is stored as disabled. */
        fun getSdkStatus(): SdkStatus = SdkStatus(storage.preferences.getBoolean("sdk_status", true))

        /** Whether the last device add succeeded; false until one has. */
        fun isDeviceRegistered(): Boolean = storage.preferences.getBoolean("is_device_registered", false)

        /** The device's tracking preference: data tracking counts as allowed until an opt-out is stored. */
        fun getDevicePreferences(): DevicePreferences =
            DevicePreferences(storage.preferences.getBoolean("data_tracking_opt_out", false))

        /** The user identifiers sent with each batch, as stored; null while unset. */
        fun getSdkIdentifiers(): SdkIdentifiers = SdkIdentifiers(
            storage.preferences.getString("user_attribute_unique_id", null),
            storage.preferences.getString("segment_anonymous_id", null),
        )

        /** The next batch of stored data points: the stand-in records none, so it is empty. */
        fun getDataPoints(): List<DataPoint> = emptyList()

        /** The app version the core module last synced, stored by the batching pass; 0 before. */
        fun getAppVersionCode(): Int = storage.preferences.getInt("core_module_synced_app_version", 0)

        /**
         * The debugger's log config as [Repository.storeLogConfig] stored it; with none stored,
         * logging is off at level 0 with no expiry (-1).
         */
        fun getDebuggerLogConfig(): DebuggerLogConfig {
            val json = storage.preferences.getString("core_debugger_log_config", null)
                ?: return DebuggerLogConfig(0, -1L, false)
            val config = JSONObject(json)
            return DebuggerLogConfig(config.getInt("logLevel"), config.getLong("expiryTime"), config.getBoolean("isLoggingEnabled"))
        }

        /** Whether debug logging was switched on locally; off until stored as on. */
        fun isDebugLogEnabled(): Boolean = storage.preferences.getBoolean("enable_logs", false)

        /**
         * The device identifiers' tracking preference, stored as JSON under
         * "device_identifier_tracking_preference"; each is off until stored as on.
         */
        fun getDeviceIdentifierTrackingState(): DeviceIdentifierTrackingState {
            val json = storage.preferences.getString("device_identifier_tracking_preference", null)
                ?.let { JSONObject(it) } ?: JSONObject()
            return DeviceIdentifierTrackingState(
                json.optBoolean("isAndroidIdTrackingEnabled", false),
                json.optBoolean("isAdIdTrackingEnabled", false),
            )
        }

        /** The advertising id last sent ("PREF_KEY_MOE_GAID"); empty before one was. */
        fun getStoredGaid(): String = storage.preferences.getString("PREF_KEY_MOE_GAID", "") ?: ""
    }

    /** Whether the Android id and the advertising id may be tracked. */
    class DeviceIdentifierTrackingState(val isAndroidIdTrackingEnabled: Boolean, val isAdIdTrackingEnabled: Boolean)

    /** The core repository of one instance. */
    class Repository(val localRepository: LocalRepository) {
        /** The instance's local repository of the SDK (its message repository among others). */
        val sessionPreferences = repository.SessionPreferences()

        /** The stored authorities, a JSON array of {url, isBlocked}; none when nothing is stored. */
        fun getAuthorities(): List<AuthorityEntry> {
            val json = localRepository.storage.preferences.getString("authorities", null) ?: return emptyList()
            val array = JSONArray(json)
            return (0 until array.length()).map {
                val entry = array.getJSONObject(it)
                AuthorityEntry(entry.getString("url"), entry.getBoolean("isBlocked"))
            }
        }

        /** Replaces the stored authorities. */
        fun storeAuthorities(authorities: List<AuthorityEntry>) {
            val array = JSONArray()
            authorities.forEach { array.put(JSONObject().put("url", it.url).put("isBlocked", it.isBlocked)) }
            localRepository.storage.preferences.putString("authorities", array.toString())
        }

        /** Stores [session] as JSON under "user_session", read back when the analytics handler starts. */
        fun storeUserSession(session: UserSession) {
            val json = JSONObject()
                .put("session_id", session.sessionId)
                .put("start_time", session.startTime)
                .put("last_interaction_time", session.lastInteractionTime)
            session.source?.let { json.put("source", it.toSourceJson()) }
            localRepository.storage.preferences.putString("user_session", json.toString())
        }

        /** Removes the stored session, so the analytics handler starts without one. */
        fun clearSession() {
            localRepository.storage.preferences.remove("user_session")
        }

        /**
         * Wipes the user's data that the instance keeps (the compliance clear): the stored session
         * and the device registration, so the next device add registers afresh. The SDK status and
         * the authorities are settings and stay.
         */
        fun clearData() {
            clearSession()
            localRepository.storage.preferences.remove("is_device_registered")
        }

        /** Stores whether the device is registered with the SDK's server. */
        fun storeDeviceRegistrationState(state: Boolean) {
            localRepository.storage.preferences.putBoolean("is_device_registered", state)
        }

        /**
         * Registers the device with the SDK's server. The SDK is not served here and has no server,
         * so the add is answered locally: it succeeds, with the registration and retry synced.
         */
        fun deviceAdd(): ListItemHolder = ListItemHolder(true, LabelAlignmentMapping(true, true))

        /**
         * Resets the core's debugger state when the debugger starts: the stored debugger session
         * id is removed, so no earlier debugger session carries over.
         */
        fun reset() {
            localRepository.storage.preferences.remove("sdk_debugger_session_id")
        }

        /**
         * Stores the debugger's log [config] as JSON of its fields under "core_debugger_log_config"
         * (removed again when the debugger starts).
         */
        fun storeLogConfig(config: DebuggerLogConfig) {
            val json = JSONObject()
                .put("logLevel", config.logLevel)
                .put("isLoggingEnabled", config.isLoggingEnabled)
                .put("expiryTime", config.expiryTime)
            localRepository.storage.preferences.putString("core_debugger_log_config", json.toString())
        }

        /** How many batches the batching pass has written; a batch's row id is its number. */
        private val batchCount = AtomicLong()

        /** Takes [batch] (the stand-in sends nothing, so none is kept) and returns its row id. */
        fun writeBatch(batch: BatchEntity): Long = batchCount.incrementAndGet()

        /** Deletes [dataPoints] from the data-point store; it holds none, so 0 rows are deleted. */
        fun deleteDataPoints(dataPoints: List<DataPoint>): Long = 0L

        /** Stores the number of the last batch under "events_batch_number". */
        fun storeBatchNumber(batchNumber: Long) {
            localRepository.storage.preferences.putLong("events_batch_number", batchNumber)
        }
    }

    /** The in-memory cache of one instance: the integrations (modules) reported with each batch. */
    class Cache {
        val integrations = ArrayList<IntegrationMeta>()

        /** The app's listeners for the instance's events; the stand-in registers none. */
        val listeners = ArrayList<Any?>()
    }

    private val caches = mutableMapOf<String, Cache>()

    /** The cache of [sdkInstance], made on first use (no integrations). */
    @JvmStatic
    fun getCache(sdkInstance: SdkInstance): Cache = caches.forInstance(sdkInstance) { Cache() }

    /** Whether an instance has finished initialising; device adds wait for it. */
    class InitState {
        @Volatile
        var isInitialised: Boolean = false
    }

    /** The in-memory state of one instance. */
    class SdkState {
        val initState = InitState()
    }

    /** The value kept for [sdkInstance] in this map, made by [make] on first use. */
    private fun <T> MutableMap<String, T>.forInstance(sdkInstance: SdkInstance, make: () -> T): T =
        synchronized(this) { getOrPut(sdkInstance.instanceMeta.instanceId, make) }

    private val sdkStates = mutableMapOf<String, SdkState>()

    /** The attribute handler of one instance: the stand-in sends nothing, so an attribute is only logged. */
    class AttributeHandler(private val sdkInstance: SdkInstance) {
        fun trackAttribute(context: Context, attribute: Attribute, shouldIgnoreCachedValue: Boolean) {
            sdkInstance.logger.log(message = {
                "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: $attribute, shouldIgnore cached value: $shouldIgnoreCachedValue"
            })
        }
    }

    /** The core controller of one instance: it hands device attributes to its [attributeHandler]. */
    class Controller(sdkInstance: SdkInstance) {
        val attributeHandler = AttributeHandler(sdkInstance)

        fun trackDeviceAttribute(context: Context, attribute: Attribute) =
            attributeHandler.trackAttribute(context, attribute, false)
    }

    private val controllers = mutableMapOf<String, Controller>()

    /** The core controller of [sdkInstance], made on first use. */
    @JvmStatic
    fun getController(sdkInstance: SdkInstance): Controller =
        controllers.forInstance(sdkInstance) { Controller(sdkInstance) }

    /**
     * The event handler of one instance: the stand-in sends nothing, so events are only logged and
     * the remote tracking config is not applied.
     */
    class EventHandler(private val sdkInstance: SdkInstance) {
        fun applyConfig(context: Context, config: TrackingConfig) {}

        fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
            sdkInstance.logger.log(message = { "Core_EventHandler trackEvent() : $eventName" })
        }
    }

    private val eventHandlers = mutableMapOf<String, EventHandler>()

    /** The event handler of [sdkInstance], made on first use. */
    @JvmStatic
    fun getEventHandler(sdkInstance: SdkInstance): EventHandler =
        eventHandlers.forInstance(sdkInstance) { EventHandler(sdkInstance) }

    /** The state of [sdkInstance], made on first use (not yet initialised). */
    @JvmStatic
    fun getSdkState(sdkInstance: SdkInstance): SdkState =
        sdkStates.forInstance(sdkInstance) { SdkState() }

    private val reportsHandlers = mutableMapOf<String, ReportsHandler>()

    /** The reports handler of [sdkInstance], made on first use. */
    @JvmStatic
    fun getReportsHandler(sdkInstance: SdkInstance): ReportsHandler =
        reportsHandlers.forInstance(sdkInstance) { ReportsHandler(sdkInstance) }

    private val analyticsHandlers = mutableMapOf<String, AnalyticsHandler>()

    /** The analytics handler of [sdkInstance], made on first use (it reads the stored session then). */
    @JvmStatic
    fun getAnalyticsHandler(sdkInstance: SdkInstance, context: Context): AnalyticsHandler =
        analyticsHandlers.forInstance(sdkInstance) { AnalyticsHandler(context.applicationContext, sdkInstance) }

    private val lifecycleManagers = mutableMapOf<String, LifecycleManager>()

    /** The lifecycle manager of [sdkInstance], made on first use. */
    @JvmStatic
    fun getLifecycleManager(sdkInstance: SdkInstance): LifecycleManager =
        lifecycleManagers.forInstance(sdkInstance) { LifecycleManager(sdkInstance) }

    private val lifecycleHandlers = mutableMapOf<String, LifecycleHandler>()

    /** The lifecycle handler of [sdkInstance], made on first use. */
    @JvmStatic
    fun getLifecycleHandler(sdkInstance: SdkInstance, context: Context): LifecycleHandler =
        lifecycleHandlers.forInstance(sdkInstance) { LifecycleHandler(context.applicationContext, sdkInstance) }

    private val authorizationHandlers = mutableMapOf<String, AuthorizationHandler>()

    /** The device authorization of [sdkInstance], made on first use. */
    @JvmStatic
    fun getAuthorizationHandler(sdkInstance: SdkInstance, context: Context): AuthorizationHandler =
        authorizationHandlers.forInstance(sdkInstance) { AuthorizationHandler(context.applicationContext, sdkInstance) }

    /**
     * The authority handlers by instance id; their caller makes each one and stores it under this
     * map's lock.
     */
    @JvmField
    val authorityHandlers: MutableMap<String, AuthorityHandler> = ConcurrentHashMap()

    private val repositories = mutableMapOf<String, Repository>()

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): Repository =
        repositories.forInstance(sdkInstance) {
            val preferences = context.applicationContext
                .getSharedPreferences("pref_core_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)
            Repository(LocalRepository(SharedPrefHelper(SharedPreferenceStore(preferences))))
        }

    @JvmStatic
    fun getStorage(sdkInstance: SdkInstance, context: Context): SharedPrefHelper =
        getRepository(sdkInstance, context).localRepository.storage
}
