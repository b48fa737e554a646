/*
 * Starts the app process: it wires WorkManager to Hilt-built worker factories, then sets up each
 * third-party SDK whose key string resource is filled in. onCreate calls setUpWorkers first, and
 * that call fills workerFactory, vennSharedPreferences and appConstants, which the later
 * notification-channel and FCM blocks and workManagerConfiguration read. Each integration block
 * after that depends only on its own string resources, plus the singletons it writes. Some blocks
 * throw on a bad key or a missing manifest permission, and that exception is not caught, so it
 * escapes onCreate.
 */
package com.dorravex.android.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import apiclient.ApiClientFactory
import app.config2.AppComponent as AppComponentImpl
import app.config2.CacheConfigFactory
import app.utils.AppUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import app.core4.AppException
import app.core4.Config
import app.constants.AppConstants
import contextholder.ContextHolder
import datacenter.DataCenter
import app.logging.Logger as DefaultLogger
import events.EventHandler
import executors.BackgroundExecutor
import factoryholder.FactoryHolder
import hiltcore.GeneratedComponentOwner
import hiltmanager.ComponentManager
import inittask.InitTask
import instancemanager.InitJob
import instancemanager.SdkInstanceManager
import integrations.FacebookHelper
import app.messaging.PushNotificationHelper
import integrations.MainApplicationHelper
import app.messaging.MoEngageBridge
import app.messaging.AttentiveInitializer
import integrations.OmetriaHelper
import intercomhelper.IntercomHelper
import io.intercom.android.sdk.Intercom
import io.sentry.android.core.performance.e_2
import io.sentry.f1_2
import io.sentry.util.i_2
import java.util.HashMap
import java.util.UUID
import app.tasks2.Job as SdkJob
import lifecycle.AdjustLifecycleCallbacks
import lifecycle.ApplicationLifecycleTracker
import livechat.LiveChatConfig
import livechatstate.LiveChatState
import logging.OmetriaLogger
import app.lifecycle.AppLifecycleObserver
import owner.OwnerProvider
import platform.DistributionPlatform
import platformfactory.DistributionPlatformFactory
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import com.moengage.core.internal.push.PushManager
import registry.ServiceRegistry
import remoteconfig.RemoteConfigFactory
import initialization.SdkBuilder
import app.config3.LogConfig
import app.config3.NotificationConfig
import sdkinfo.SdkInfo
import sdkinit.InitMessage
import sdkinit.InstanceInitMessage
import moengage.model.InstanceMeta
import moengage.model.SdkInstance
import app.logging.Logger as SdkLogger
import securestorage.SecurePreferences
import tasks.OmetriaProvider
import com.dorravex.android.R
import timber.log.Timber
import tracking.EventsLogger
import tracking.OmetriaRepository
import validation.Validation
import workfactory.AnalyticsDataSerializer

class MainApplication : Application(), Configuration.Provider, GeneratedComponentOwner<Any> {
    companion object {
        const val defaultValue: Int = 0
    }
    /**
     * Wraps this application in a ComponentManager, and getComponent and setUpWorkers read the
     * Hilt component through it.
     */
    val componentLazy = ComponentManager(ApplicationComponentSupplier(this))
    /**
     * Stays null until setUpWorkers runs, so workManagerConfiguration's !! throws
     * NullPointerException if WorkManager asks for its configuration earlier.
     */
    var workerFactory: AnalyticsDataSerializer? = null
    /**
     * Lateinit and assigned only inside setUpWorkers, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennSharedPreferences: VennSharedPreferences
    /**
     * Guards the one-time build in setUpWorkers, so the worker map and preference lookups happen
     * once even if the method is called again.
     */
    var workersRegistered = false
    lateinit var appConstants : AppConstants

    override fun getComponent(): Any = componentLazy.getComponent()

    /** WorkManager builds its workers through the factory that setUpWorkers registers. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory!!).build()

    /**
     * Called from onCreate before any integration setup, because the later blocks need the fields
     * it assigns.
     */
    fun setUpWorkers() {
        // Marks the start of Application.onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        val startMetrics = e_2.b()
        val createSpan = startMetrics.e
        // The recording block runs only while createSpan.c reads 0, so calling this method again
        // after onCreate's identical check does not record a second start.
        if (createSpan.c == 0L) {
            createSpan.d(uptimeMillis)
            startMetrics.f(this)
        }
        // On a second call the flag skips the rebuild, but the super.onCreate call and the closing
        // e_2.c call below still run.
        if (!workersRegistered) {
            workersRegistered = true
            // The cast throws ClassCastException if the component is not the generated
            // AppComponent type.
            val hiltComponent = componentLazy.getComponent() as AppComponentImpl
            vennSharedPreferences = hiltComponent.sharedPreferencesProvider.get() as VennSharedPreferences
            appConstants = hiltComponent.createTracker()

            // Keys are fully qualified worker class names, which is the form WorkManager hands a
            // WorkerFactory as workerClassName. Renaming or moving one of these worker classes
            // without updating its key leaves that key stale in the map.
            val workers = mapOf(
                "com.dorravex.android.ui.product.CalendarDoseReminderWorker" to hiltComponent.hiltWorkerFactory_CalendarDoseReminderWorker_AssistedFactory,
                "com.dorravex.android.ui.product.CalendarLogReminderWorker" to hiltComponent.hiltWorkerFactory_CalendarLogReminderWorker_AssistedFactory,
                "com.dorravex.android.application.PushNotificationTopicSubscriptionWorker" to hiltComponent.hiltWorkerFactory_PushNotificationTopicSubscriptionWorker_AssistedFactory,
                "com.dorravex.android.ui.SharedPreferenceCleanerWorker" to hiltComponent.hiltWorkerFactory_SharedPreferenceCleanerWorker_AssistedFactory,
                "com.dorravex.android.ui.product.SubscriptionReminderWorker" to hiltComponent.hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory,
            )

            // Built only after the map is complete; workManagerConfiguration passes this instance
            // to WorkManager.
            workerFactory = AnalyticsDataSerializer(workers)
        }
        // Application's own onCreate runs here, so MainApplication.onCreate reaches its superclass
        // through this call and not directly.
        super.onCreate()
        e_2.c(this)
    }

    override fun onCreate() {
        // Marks the start of Application.onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        val startMetrics = e_2.b()
        val createSpan = startMetrics.e
        if (createSpan.c == 0L) {
            createSpan.d(uptimeMillis)
            startMetrics.f(this)
        }
        setUpWorkers()
        val cacheConfigFactory = CacheConfigFactory(this)
        // Sets the new factory and clears any held instance under the class lock, so another
        // thread that locks the same class sees both writes together.
        synchronized(FactoryHolder::class.java) {
            FactoryHolder.factory = cacheConfigFactory
            FactoryHolder.instance = null
        }
        DistributionPlatform.factory = DistributionPlatformFactory(3)

        //region Channel Configuration
        val channelIoKey = getString(R.string.CHANNEL_IO_KEY)
        // ChannelIO is set up only when a key is present, in the order initialize, boot with that
        // key, then show the button.
        if (channelIoKey.isNotEmpty()) {
            Log.d("INTEGRATIONS", "ChannelIO Initialized")
            ChannelIO.initialize(this)
            val bootConfig = BootConfig.create(channelIoKey)
            ChannelIO.boot(bootConfig)
            ChannelIO.showChannelButton()
        }
        //endregion

        MoEngageBridge.application = this
        //region Moengage Configuration
        val moengageAppId = getString(R.string.moengage_app_id)
        val moengageRegion = getString(R.string.moengage_region)
        val moengageNotificationId = getString(R.string.moengage_app_id)
        if (moengageNotificationId.isNotEmpty()) {
            Timber.tag("INTEGRATIONS").d("VennMoengage Initialized")
            // getIdentifier returns 0 when no drawable named ic_notification exists, and that 0 is
            // then passed as both icon values of NotificationConfig.
            val logoResId = resources.getIdentifier("ic_notification", "drawable", packageName)
            // Region strings map one-to-one onto DataCenter values, and anything unmatched falls
            // back to DATA_CENTER_3. For example, "dataCenter5" gives DATA_CENTER_5, while "" or
            // "eu" gives DATA_CENTER_3.
            val dataCenter = when(moengageRegion) {
                "dataCenter1" -> DataCenter.DATA_CENTER_1
                "dataCenter2" -> DataCenter.DATA_CENTER_2
                "dataCenter3" -> DataCenter.DATA_CENTER_3
                "dataCenter4" -> DataCenter.DATA_CENTER_4
                "dataCenter5" -> DataCenter.DATA_CENTER_5
                "dataCenter6" -> DataCenter.DATA_CENTER_6
                else -> DataCenter.DATA_CENTER_3
            };
            val builder = SdkBuilder(this, moengageAppId, dataCenter)
            builder.initConfig.push.meta = NotificationConfig(logoResId, logoResId)
            builder.initConfig.logConfig = LogConfig(5, true)

            MoEngage()
            val initHandler = MoEngage.a
            // Holding initHandler.lock keeps instance creation and registration as one step
            // against other threads using the same lock.
            synchronized(initHandler.lock) {
                val appContext = applicationContext
                ContextHolder.context = AppUtils.getAppContext(appContext)
                // A whitespace-only id passes the outer isNotEmpty check but fails isBlank here.
                // The resulting IllegalStateException is not caught anywhere in onCreate.
                if (moengageAppId.isBlank()) {
                    throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
                }
                val isDebugEnvironment = AppUtils.shouldUseTestEnvironment(builder.initConfig.environmentConfig.environment)
                if (moengageAppId.isBlank()) {
                    throw IllegalStateException("App-id cannot be blank.")
                }
                // The instance id gets a suffix only in a test environment, while InstanceMeta
                // keeps the bare id. For example, "ABC" becomes "ABC_DEBUG" in initConfig, but
                // "ABC" in the meta.
                val instanceAppId = if (isDebugEnvironment) moengageAppId + "_DEBUG" else moengageAppId
                builder.initConfig.appId = instanceAppId
                val instanceMeta = InstanceMeta(moengageAppId, isDebugEnvironment)
                val sdkInstance = SdkInstance(instanceMeta, builder.initConfig, RemoteConfigFactory.defaultConfig())
                // When register returns false, the code only logs and submits no tasks. Otherwise
                // it queues the INITIALISATION job, runs InitJob and registers the lifecycle
                // tracker, in that order.
                if (!SdkInstanceManager.register(sdkInstance)) {
                    DefaultLogger.print(0, null, null, InstanceInitMessage(initHandler, sdkInstance, 0), 7)
                } else {
                    val initTask = InitTask(sdkInstance, appContext, initHandler, null, 2)
                    sdkInstance.taskHandler.submit(SdkJob("INITIALISATION", true, initTask))
                    sdkInstance.taskHandler.executeRunnable(InitJob(22, builder, sdkInstance))
                    ApplicationLifecycleTracker.register(this)
                    // A failure while logging is caught and logged at another level, so it cannot
                    // abort the rest of onCreate.
                    try {
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InitMessage(initHandler, 1), 6)
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InstanceInitMessage(initHandler, sdkInstance, 1), 6)
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InitMessage(initHandler, 2), 6)
                    } catch (e: Throwable) {
                        SdkLogger.log(sdkInstance.logger, 1, e, null, InitMessage(initHandler, 3), 4)
                    }
                }
            }

            // Checked again inside the lock, so two threads racing past the outer null check still
            // create only one PushManager.
            if (PushManager.instance == null) {
                synchronized(PushManager::class.java) {
                    PushManager.instance = PushManager.instance ?: PushManager(0)
                }
            }
            // Same double-checked creation, and setUp then runs on whichever OwnerProvider ended
            // up stored.
            val ownerProvider = OwnerProvider.instance ?: synchronized(OwnerProvider::class.java) {
                (OwnerProvider.instance ?: OwnerProvider(0)).also { OwnerProvider.instance = it }
            }
            ownerProvider.setUp(applicationContext)
        }
        //endregion

        //region AdjustConfig
        val adjustToken = getString(R.string.adjust_app_token)
        if (adjustToken.isNotEmpty() && adjustToken.isNotEmpty()){
            Log.d("INTEGRATIONS", "VennAdjust Initialized")
            // The environment is fixed to production, whatever the build type.
            val config = AdjustConfig(this, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
            Adjust.initSdk(config)
            // Registered only inside this block, so these activity callbacks exist only when an
            // Adjust token is configured.
            registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(1))
        }
        //endregion

        //region KlaviyoConfiguration
        val klaviyoAPIKey = getString(R.string.klaviyo_api_key)
        if (klaviyoAPIKey.isNotEmpty()) {
            PushNotificationHelper.apiKey = klaviyoAPIKey
            val apiKey = getString(R.string.klaviyo_api_key)
            val networkFlushIntervals = intArrayOf(10000, 30000, 60000)
            // These two permissions must appear among the manifest's requested permissions, or the
            // block below throws before any Config field is set.
            val requiredPermissions = arrayOf(
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CHANGE_NETWORK_STATE"
            )
            if (apiKey.isEmpty()) {
                throw AppException("You must declare an API key for the Klaviyo SDK")
            }
            val packageInfo = AppUtils.getPackageInfoCompat(packageManager, packageName, PackageManager.GET_PERMISSIONS)
            // A manifest with no requested permissions yields null here, and that becomes an empty
            // set, so the first required permission, ACCESS_NETWORK_STATE, is then reported as
            // missing.
            val declaredPermissions = packageInfo.requestedPermissions?.toSet() ?: emptySet()
            // Only the first missing permission is named. For example, if only
            // CHANGE_NETWORK_STATE is absent, the message names that one.
            val missingPermission = requiredPermissions.firstOrNull { !declaredPermissions.contains(it) }
            if (missingPermission != null) {
                throw AppException("You must declare $missingPermission in your manifest to use the Klaviyo SDK")
            }
            Config.apiKey = apiKey
            Config.applicationContext = this
            Config.networkFlushIntervals = networkFlushIntervals
            // Config is placed in the registry and dropped from the pending set only after all
            // three of its fields are assigned.
            ServiceRegistry.services.put(Config::class, Config)
            ServiceRegistry.pendingServices.remove(Config::class)
        }
        //endregion

        //region AppsFlyerConfig
        val appsFlyerDevKey = getString(R.string.appsflyer_dev_key)
        if (appsFlyerDevKey.isNotEmpty()) {
            Log.d("INTEGRATIONS", "AppsFlyer Initialized")
            // The null argument is the conversion listener, so no install-attribution callback is
            // attached.
            AppsFlyerLib.getInstance().init(appsFlyerDevKey,null, this)
            AppsFlyerLib.getInstance().enableTCFDataCollection(true)
            AppsFlyerLib.getInstance().setDebugLog(true)
        }
        //endregion

        //region Facebook Config
        val facebookAppKey = getString(R.string.fb_login_protocol_scheme)
        FacebookHelper.facebookApp = facebookAppKey
        val facebookAppSecret = getString(R.string.facebook_app_secret)
        FacebookHelper.facebookAppSecret = facebookAppSecret
        // The block runs if either string is non-empty, but applicationId always comes from the
        // protocol-scheme string. An empty scheme paired with a non-empty secret therefore reaches
        // requireNotEmpty with an empty value.
        if (FacebookHelper.facebookApp.isNotEmpty() || FacebookHelper.facebookAppSecret.isNotEmpty()) {
            Log.d("INTEGRATIONS", "Facebook Initialized")
            SdkInfo.debugEnabled = true
            val applicationId = FacebookHelper.facebookApp
            Validation.requireNotEmpty(applicationId, "applicationId")
            SdkInfo.applicationId = applicationId
            SdkInfo.clientToken = FacebookHelper.facebookAppSecret
            // The logger is created last, after SdkInfo holds the application id and client token.
            FacebookHelper.appEventsLogger = EventsLogger(this)
        }
        //endregion

        //region Ometria Configuration
        val omteriaAppKey = getString(R.string.ometria_app_key)
        OmetriaHelper.ometriaApp = omteriaAppKey
        if (omteriaAppKey.isNotEmpty()) {
            // getIdentifier returns 0 when no mipmap resource named "ic_launch.png" exists. In
            // that case all Ometria setup is skipped, but the "Ometria Initialized" log below
            // still prints.
            val launchImageId = resources.getIdentifier("ic_launch.png", "mipmap", packageName)
            if (launchImageId != 0) {
                val ometriaAppKey = getString(R.string.ometria_app_key)
                val ometria = OmetriaProvider.instance()
                // A provider that is already initialized is reset first, and its fields are then
                // reassigned from scratch.
                if (OmetriaProvider.instance().isInitialized) {
                    OmetriaProvider.reset()
                }
                ometria.ometriaConfig = io.sentry.internal.debugmeta.c_2(ometriaAppKey, this)
                ometria.localCache = i_2(this)
                ometria.executor = BackgroundExecutor()
                val apiClient = f1_2(ApiClientFactory(ometria.ometriaConfig))
                // The repository shares the same local cache and executor that were just stored on
                // the provider, and the event handler is given this repository.
                val repository = OmetriaRepository(apiClient, ometria.localCache, ometria.executor)
                ometria.repository = repository
                ometria.eventHandler = EventHandler(this, repository)
                ometria.instance = OmetriaProvider.instance()

                val repositoryCache = ometria.repository.localCache.a as SecurePreferences
                // The installation id is generated only when none is stored, so it stays stable
                // across launches and changes only if that preference is cleared.
                if (repositoryCache.getString("INSTALLATION_ID_KEY", null) == null) {
                    val installationId = UUID.randomUUID().toString()
                    val editor = (ometria.repository.localCache.a as SecurePreferences).edit()
                    editor.putString("INSTALLATION_ID_KEY", installationId)
                    editor.apply()
                }
                ometria.isInitialized = true

                // An existing observer only has its repository swapped, so the observer is
                // registered with the process lifecycle and activity callbacks no more than once
                // per process.
                val lifecycleObserver = ometria.lifecycleObserver
                if (lifecycleObserver != null) {
                    lifecycleObserver.repository = ometria.repository
                } else {
                    val newObserver = AppLifecycleObserver(ometria.repository, this)
                    ometria.lifecycleObserver = newObserver
                    ProcessLifecycleOwner.get().lifecycle.addObserver(newObserver)
                    registerActivityLifecycleCallbacks(newObserver)
                }

                val pushToken = (ometria.localCache.a as SecurePreferences).getString("PUSH_TOKEN_KEY", null)
                // A token is requested from Firebase only when none is cached under
                // PUSH_TOKEN_KEY, or when the cached value is empty.
                if (pushToken.isNullOrEmpty()) {
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(com.dordavel.channel.plugin.android.util.message.a_2(26))
                }
                // The app key is written under API_TOKEN_KEY on every launch that reaches this
                // point, overwriting any earlier value.
                val apiTokenEditor = (ometria.localCache.a as SecurePreferences).edit()
                apiTokenEditor.putString("API_TOKEN_KEY", ometriaAppKey)
                apiTokenEditor.apply()
                OmetriaLogger.logLevel = 2
                OmetriaProvider.instance()
            }
            Log.d("INTEGRATIONS", "Ometria Initialized")
        }
        //endregion

        //region Attentive Configuration
        val attentiveDomain = getString(R.string.attentive_domain)
        if (attentiveDomain.isNotEmpty()) {
            Log.d("INTEGRATIONS", "Attentive Initialized")
            AttentiveInitializer.initialize(this)
        }
        //endregion

        //region Notification Channel
        Timber.e("Setting up notification channel")
        // The channel's display name comes from this string resource, while its id comes from
        // appConstants, which setUpWorkers assigned.
        val name: CharSequence = getString(R.string.push_notification_channel_id)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(appConstants.getNotificationChannelId(), name, importance)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The same channel id is passed on every launch, so after the first launch
        // createNotificationChannel finds an existing channel and adds no new one.
        notificationManager.createNotificationChannel(channel)
        //endregion

        //region FCM Push Token
        FirebaseApp.initializeApp(this) // the default app from the google-services strings; no-op where FirebaseInitProvider already ran
        // Subscribes to the "all" topic on every launch, whether or not a token is stored yet.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        // The cast throws ClassCastException unless the preferences object assigned in
        // setUpWorkers is an AppPrefs.
        val fcmToken = (vennSharedPreferences as AppPrefs).sharedPreferences.getString("fcmToken", "")

        // A null or empty stored token triggers a fetch. Only a successful result is saved, so a
        // failed fetch leaves the value empty and the next launch tries again.
        if (fcmToken.orEmpty().isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    vennSharedPreferences.setFcmToken(task.result)
                }
            }
        }
        //endregion

        //region LiveChat Configuration
        val livechatLicenseID = getString(R.string.live_chat_license_id)
        // Uses isNotBlank, unlike most blocks, so a whitespace-only license id skips LiveChat.
        if (livechatLicenseID.isNotBlank()) {
            Log.d("INTEGRATIONS", "LiveChat Initialized")
            val licenseId = getString(R.string.live_chat_license_id)
            val configuration = LiveChatConfig().apply {
                this.licenseId = licenseId
                apiAccessors = HashMap<String, Any>()
            }
            // The configuration is published only after its license id and empty accessor map are
            // set.
            LiveChatState.configuration = configuration
        }
        //endregion

        //region Intercom Configuration
        val intercomAppId = getString(R.string.intercom_app_id)
        // Intercom needs both its app id and its API key, and IntercomHelper.isInitialized is set
        // only after initialize returns.
        if (intercomAppId.isNotEmpty()) {
            val intercomApiKey = getString(R.string.intercom_api_key)
            if (intercomApiKey.isNotEmpty()) {
                Intercom.initialize(
                    this,
                    getString(R.string.intercom_api_key),
                    getString(R.string.intercom_app_id),
                )
                IntercomHelper.isInitialized = true
                Log.d("INTEGRATIONS", "Intercom Initialized")
            }
        }
        //endregion

        //region Exponea integration
        val loopTabBaseUrl = getString(R.string.loop_tab_base_url)
        val loopTabProjectToken = getString(R.string.loop_tab_project_token)
        val loopTabAuthToken = getString(R.string.loop_tab_auth_token)
        val exponeaProjectToken = getString(R.string.exponea_project_token)
        // The base URL, project token and Exponea token must all be non-empty. The auth token does
        // not gate the block: it only decides automaticPushNotification, true when non-empty and
        // false otherwise.
        if (loopTabBaseUrl.isNotEmpty() && loopTabProjectToken.isNotEmpty() && exponeaProjectToken.isNotEmpty()) {
            val authorizationHeader = "Token $loopTabBaseUrl"
            val isDoNotTrackActive = loopTabAuthToken.isNotEmpty()
            val exponeaConfiguration = ExponeaConfiguration(
                projectToken = loopTabProjectToken,
                authorization = authorizationHeader,
                baseURL = exponeaProjectToken,
                automaticPushNotification = isDoNotTrackActive
            )
            Exponea.init(this, exponeaConfiguration)
        }
        //endregion

        MainApplicationHelper.setupLaunchConfig(this)
        // Runs last, after every integration block and the launch-config helper have finished.
        e_2.c(this)
    }
}
