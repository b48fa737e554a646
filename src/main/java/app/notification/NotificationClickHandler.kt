/*
 * Routes notification clicks to the right screen and records device and tracking state for one SDK
 * instance. A click enters at onNotificationClick, which hands custom actions to handleNavAction,
 * web notifications to handleWebUrlAction, and everything else to an explicit activity or the
 * app's launcher intent. Each route may build a synthetic back stack when the instance's push
 * config enables it. The remaining methods compare current device facts (declared activities,
 * advertising id, device class, permission timing, opt-out flags) against values kept in the
 * instance's local preferences and track or clear data when they differ.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.advertising.AdvertisingIdLoader
import app.analytics.PrivacyUtilsKt
import app.attributes.AttributeTypeResolver
import app.action.ClickAction
import app.compose.lambdas.SwitchLambda
import app.config3.ConfigDefaults
import app.config3.ScreenNameTrackingConfig
import app.config3.TrackingConfig
import events.EventProperties
import app.dispatch.ComplianceClearTask
import app.dispatch.ComplianceHelper
import app.dispatch.ComplianceLog
import app.dispatch.ConditionValidator
import app.dispatch.DebuggerInstances
import instancemanager.SdkInstanceManager as RegionRegistry
import lifecycle.ApplicationLifecycleTracker as AppLifecycleState
import app.location.AccountMeta
import app.logging.Logger as Logger3
import androidx.core.app.TaskStackBuilder
import app.notification.logs.NotificationLog
import app.notification.logs.PermissionTimeLog
import pelrotro.PelroTroHandlerHolder
import app.push.DispatchingLambda
import app.push.handlers.StringLiteral as DeeplinkLog
import app.push.handlers.RedirectionHandlerLog
import prefs.SharedPrefHelper as PreferenceAccessor
import app.tasks2.Job
import app.init.BackgroundTask as TrackEventTask
import app.ui.util.PermissionUiUtils
import app.utils.AppUtils

import moengage.model.Attribute
import moengage.model.AttributeType
import moengage.model.ComplianceType
import moengage.model.DeviceType
import moengage.model.SdkInstance

import com.moe.pushlibrary.activities.MoEActivity
import com.moengage.core.internal.push.PushManager

/**
 * Every method reads the logger, init config and repositories of sdkInstance; the Int argument is
 * accepted but not stored.
 */
class NotificationClickHandler(val sdkInstance: SdkInstance, @Suppress("UNUSED_PARAMETER") variant: Int) {

    /**
     * Reads the ClickAction stored under "moe_navAction" and turns its type into an Intent; any
     * exception, including ClassNotFoundException from a bad screen name, is caught and logged
     * here, so the caller's fallback never sees it.
     */
    fun handleNavAction(bundle: Bundle, activity: FragmentActivity) {
        try {
            val context: Context = activity.applicationContext
            val action: ClickAction? = bundle.getParcelable("moe_navAction")
            val type = action?.type
            val value = action?.value
            // Both type and value must be non-blank, so an action with a type but an empty value
            // stops here without launching anything.
            if (action == null || type.isNullOrBlank() || value.isNullOrBlank()) {
                Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 0), 7)
                return
            }
            val extras = action.extras

            Logger3.log(sdkInstance.logger, 0, null, null, DispatchingLambda(7, this, action), 7)

            // Only the three listed types yield an intent; any other type, or richLanding without
            // a WebView, yields null and returns at the check below.
            val intent = when (type) {
                "screenName" -> {
                    Intent(context, Class.forName(value))
                }
                "deepLink" -> {
                    // The action's extras are added twice for deep links: once as query parameters
                    // on the URI and again as intent extras further down.
                    val uriBuilder = Uri.parse(AppUtils.encodeTelUrl(value)).buildUpon()
                    if (extras != null) {
                        AppUtils.appendExtrasAsQuery(uriBuilder, extras)
                    }
                    val deeplinkUri = uriBuilder.build()
                    Logger3.log(sdkInstance.logger, 0, null, null, DeeplinkLog(this, deeplinkUri, 0), 7)
                    Intent("android.intent.action.VIEW", deeplinkUri)
                }
                "richLanding" -> {
                    if (AppUtils.isWebViewAvailable(activity.applicationContext)) {
                        val webIntent = Intent(activity, MoEActivity::class.java)
                        webIntent.putExtra("gcm_webUrl", value)
                        webIntent
                    } else {
                        Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 1), 7)
                        null
                    }
                }
                else -> {
                    Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 2), 7)
                    null
                }
            }

            if (intent == null) {
                return
            }

            // An empty extras bundle is skipped so the intent carries no empty extras.
            if (extras != null && !extras.isEmpty) {
                intent.putExtras(extras)
            }

            val isBackStackEnabled = sdkInstance.initConfig.push.meta.isBackStackEnabled
            if (isBackStackEnabled) {
                Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 3), 7)
                // TaskStackBuilder adds the parent activities declared for the target before it,
                // so Back leads into the app instead of out of it; the application context is used
                // here.
                val taskBuilder = TaskStackBuilder.create(context)
                taskBuilder.addNextIntentWithParentStack(intent)
                taskBuilder.startActivities()
            } else {
                activity.startActivity(intent)
            }
        } catch (ex: Exception) {
            Logger3.log(sdkInstance.logger, 1, ex, null, RedirectionHandlerLog(this, 4), 4)
        }
    }

    /**
     * Has no try/catch, so a failure here propagates to onNotificationClick, whose catch opens the
     * launcher intent instead.
     */
    fun handleWebUrlAction(bundle: Bundle, activity: FragmentActivity) {
        val uri: Uri
        // A "moe_webUrl" value is used as-is after tel-encoding; only the fallback "gcm_webUrl"
        // path appends the whole bundle as query parameters.
        if (bundle.containsKey("moe_webUrl")) {
            val encodedUrl = AppUtils.encodeTelUrl(bundle.getString("moe_webUrl"))
            uri = Uri.parse(encodedUrl)
        } else {
            val baseUri = Uri.parse(bundle.getString("gcm_webUrl"))
            val builder = baseUri.buildUpon()
            AppUtils.appendExtrasAsQuery(builder, bundle)
            uri = builder.build()
        }

        // These keys are removed before the bundle is copied into the intent, so the receiving
        // activity does not get them as extras.
        bundle.remove("gcm_webNotification")
        bundle.remove("gcm_notificationType")

        Logger3.log(sdkInstance.logger, 0, null, null, DeeplinkLog(this, uri, 1), 7)

        val intent = Intent("android.intent.action.VIEW", uri)
        intent.putExtras(bundle)
        // The click is tracked before startActivity, so it is recorded even if launching the VIEW
        // intent then throws.
        PrivacyUtilsKt(sdkInstance).trackClick(bundle)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(805306368)
        activity.startActivity(intent)
    }

    fun onAppOpen(context: Context) {
        // Each call uses a safe call, so it is skipped when its receiver is null.
        PelroTroHandlerHolder.handler?.onAppOpen(context, sdkInstance)

        PushManager.b?.updateNotificationPermission(context, sdkInstance)
    }

    fun notifyListeners() {
        val accountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId, 0)
        for (listener in DebuggerInstances.getCache(sdkInstance).listeners) {
            // A non-null listener fails the cast; a null one fails the call and is logged
            if (listener != null) {
                throw ClassCastException()
            }
            try {
                throw NullPointerException()
            } catch (t: Throwable) {
                Logger3.log(sdkInstance.logger, 1, t, null, NotificationLog(this, 0), 4)
            }
        }
    }

    /**
     * The launcher intent is fetched before the try so that the catch block can still fall back to
     * it.
     */
    fun onNotificationClick(payload: Bundle, activity: FragmentActivity) {
        Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 5), 7)
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        try {
            // The key defaults to true, so a payload without it takes the default-action path;
            // only an explicit false goes to handleNavAction.
            if (!payload.getBoolean("moe_isDefaultAction", true)) {
                handleNavAction(payload, activity)
                return
            }
            Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 6), 7)
            val notificationType = payload.getString("gcm_notificationType")
            // A missing or blank notification type just opens the app's launcher activity, with no
            // payload extras and no click tracking.
            if (notificationType.isNullOrBlank()) {
                activity.startActivity(launchIntent)
                return
            }
            if ("gcm_webNotification" == notificationType) {
                Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 7), 7)
                handleWebUrlAction(payload, activity)
                return
            }
            // An activity name opens that exact class; Class.forName throws for an unknown name,
            // which lands in the catch and opens the launcher intent.
            val activityName = payload.getString("gcm_activityName", "")
            val intent = if (!activityName.isNullOrBlank()) {
                Intent(activity, Class.forName(activityName))
            } else {
                launchIntent
            }
            // Only reachable when no activity name was given and the package has no launch intent.
            if (intent == null) {
                return
            }
            // Records whether the app was in the background at click time, e.g. false when the app
            // is already foregrounded.
            payload.putBoolean("FROM_BACKGROUND", !AppLifecycleState.isForeground)
            intent.putExtras(payload)
            PrivacyUtilsKt(sdkInstance).trackClick(payload)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(805306368)
            if (sdkInstance.initConfig.push.meta.isBackStackEnabled) {
                Logger3.log(sdkInstance.logger, 0, null, null, RedirectionHandlerLog(this, 8), 7)
                val taskBuilder = TaskStackBuilder.create(activity)
                taskBuilder.addNextIntentWithParentStack(intent)
                taskBuilder.startActivities()
            } else {
                activity.startActivity(intent)
            }
        } catch (ex: Exception) {
            // Falls back to the launcher intent for any failure on this path, including one thrown
            // from handleWebUrlAction.
            Logger3.log(sdkInstance.logger, 1, ex, null, RedirectionHandlerLog(this, 9), 4)
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
            }
        }
    }

    /**
     * Re-sends the permission state only when the last tracked time is more than one day old;
     * errors are logged and swallowed.
     */
    fun trackPermissionStatus(context: Context) {
        try {
            Logger3.log(sdkInstance.logger, 0, null, null, NotificationLog(this, 8), 7)
            val store = DebuggerInstances.getRepository(sdkInstance, context).localRepository
            val lastAuthRequestTime = store.storage.preferences
                .getLong("notification_permission_tracked_time", 0L)
            Logger3.log(sdkInstance.logger, 0, null, null, PermissionTimeLog(0, lastAuthRequestTime, this), 7)
            // 86,400,000 ms. With a stored time of 0 (never tracked) the check always passes; with
            // one tracked 10 hours ago it fails and nothing is sent.
            val oneDay = 1000L * 60 * 60 * 24
            if (lastAuthRequestTime + oneDay < System.currentTimeMillis()) {
                Logger3.log(sdkInstance.logger, 0, null, null, NotificationLog(this, 9), 7)
                PermissionUiUtils.trackNotificationPermission(context, sdkInstance, false)
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, NotificationLog(this, 10), 4)
        }
    }

    fun trackActivityScreens(context: Context) {
        val screenNameConfig = sdkInstance.initConfig.trackingConfig.screenNameTrackingConfig
        Logger3.log(sdkInstance.logger, 0, null, null, SwitchLambda(this, 28), 7)

        // Lists every activity declared in the manifest; on any failure the list is empty and that
        // empty set is later written as the stored list.
        val currentScreenList = try {
            val packageManager = context.createPackageContext(context.packageName, 0).packageManager
            val packageName = context.packageName
            // API 33 added the PackageInfoFlags overload; older releases take the int flag form.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            }
            packageInfo.activities?.map { it.name } ?: emptyList()
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, NotificationLog(this, 13), 4)
            emptyList()
        }.toSet()

        val trackedScreens = DebuggerInstances.getRepository(sdkInstance, context).localRepository.storage
            .preferences.getSentActivities(emptySet())
            ?: emptySet()

        // Sends one activity-start event per declared activity not seen before and not opted out.
        // Example: stored {A}, current {A, B}, no opt-outs, so one event for B only.
        currentScreenList.forEach { screen ->
            if (trackedScreens.contains(screen).not()) {
                val isOptedOut = sdkInstance.initConfig.trackingConfig.optedOutActivityNames
                if (isOptedOut.isEmpty() || isOptedOut.contains(screen).not()) {
                    val data = EventProperties()
                    data.addAttribute("ACTIVITY_NAME", screen)
                    data.isInteractive = false
                    val appId = sdkInstance.instanceMeta.instanceId
                    // return@forEach skips only this screen when no instance is registered; the
                    // loop continues.
                    val instance = RegionRegistry.getInstance(appId) ?: return@forEach
                    val task = TrackEventTask(instance, context, "EVENT_ACTION_ACTIVITY_START", data, 8)
                    instance.taskHandler.execute(Job("TRACK_EVENT", false, task))
                }
            }
        }

        // The stored list is replaced with the current set even when some events were skipped
        // above.
        val store = DebuggerInstances.getRepository(sdkInstance, context).localRepository
        store.storage.preferences.putStringSet("sent_activity_list", currentScreenList)
    }

    /**
     * Sends the advertising id and the adInfo code as device attributes only when they differ from
     * stored values, then stores them; nothing happens when ad-id tracking is disabled or no
     * advertising info loads.
     */
    fun syncDeviceIdentifiers(context: Context) {
        try {
            val repository = DebuggerInstances.getRepository(sdkInstance, context)
            val integration = repository.localRepository
            if (integration.getDeviceIdentifierTrackingState().isAdIdTrackingEnabled.not()) return
            val buyXGetYStrings = integration.getStoredGaid()
            val buyXGetYProducts = integration.storage.preferences.getInt("PREF_KEY_MOE_ISLAT", 0)
            val adInfo = AdvertisingIdLoader.getAdvertisingInfo(context) ?: return
            val advertisingId = adInfo.advertisingId
            // A blank id is never sent; an unchanged id skips the attribute but still lets the
            // code comparison below run.
            if (advertisingId.isNotBlank() && advertisingId != buyXGetYStrings) {
                val instance = RegionRegistry.getInstance(sdkInstance.instanceMeta.instanceId)
                if (instance != null) {
                    val attribute = Attribute("MOE_GAID", advertisingId, AttributeTypeResolver.resolve(advertisingId))
                    DebuggerInstances.getController(instance).trackDeviceAttribute(context, attribute)
                }

                val cache = repository.localRepository.storage
                cache.preferences.putString("PREF_KEY_MOE_GAID", advertisingId)
            }
            // Example: stored value 0 (the default) and code 1 send "1" and store 1; the next call
            // with code 1 returns here.
            val trackingEnabled = adInfo.code
            if (trackingEnabled == buyXGetYProducts) return

            val trackingValue = trackingEnabled.toString()
            val instance = RegionRegistry.getInstance(sdkInstance.instanceMeta.instanceId)
            if (instance != null) {
                val attributeObj = Attribute("MOE_ISLAT", trackingValue, AttributeTypeResolver.resolve(trackingValue))
                DebuggerInstances.getController(instance).trackDeviceAttribute(context, attributeObj)
            }

            val cache = repository.localRepository.storage
            cache.preferences.putInt("PREF_KEY_MOE_ISLAT", trackingEnabled)
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, NotificationLog(this, 11), 4)
        }
    }

    /**
     * Chooses TV when the leanback feature exists, TABLET for large or extra-large screen layouts,
     * otherwise MOBILE, and tracks the enum's name under "deviceType".
     */
    fun trackDeviceType(context: Context) {
        val deviceType = (if (context.packageManager.hasSystemFeature("android.software.leanback")) {
            DeviceType.TV
        } else if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            DeviceType.TABLET
        } else {
            DeviceType.MOBILE
        }).name

        val attribute = Attribute("deviceType", deviceType, AttributeType.DEVICE)
        val tracker = DebuggerInstances.getController(sdkInstance)
        tracker.attributeHandler.trackAttribute(context, attribute, false)
    }

    /**
     * Applies the two stored compliance checks in turn. They are independent, so an opted-out
     * instance with the SDK disabled schedules two clear tasks.
     */
    fun configureSdkState(context: Context) {
        val rootSettings = DebuggerInstances.getRepository(sdkInstance, context).localRepository.getDevicePreferences()
        val settingsWriter = ConditionValidator(sdkInstance, 0)
        val scheduler = sdkInstance.taskHandler

        // Data tracking opted out: turn off screen tracking and clear stored data
        if (rootSettings.isDataTrackingOptedOut) {
            val c = ComplianceLog(settingsWriter, 12)
            Logger3.log(sdkInstance.logger, 0, null, null, c, 7)

            val initConfig = sdkInstance.initConfig
            val builder = initConfig.trackingConfig
            val optedOutActivities = builder.optedOutActivities

            // Only the opted-out activity list is kept from the old config; screen-name tracking
            // is reset to the defaults.
            val configurator = TrackingConfig(
                false,
                optedOutActivities,
                ScreenNameTrackingConfig(ConfigDefaults.defaultOptedOutScreens)
            )
            initConfig.trackingConfig = configurator

            // The clear runs on the instance's task handler, not on the calling thread.
            val task = ComplianceClearTask(context, ComplianceHelper(sdkInstance))
            scheduler.executeRunnable(task)
        }

        // Checked whether or not the opt-out branch ran; a disabled SDK also schedules a data
        // clear.
        val isSdkEnabled = AppUtils.isSdkEnabled(sdkInstance, context)
        if (isSdkEnabled.not()) {
            val logObj = NotificationLog(this, 12)
            Logger3.log(sdkInstance.logger, 0, null, null, logObj, 7)
            val complianceType = ComplianceType.OTHER
            val cleanupTask = ComplianceClearTask(ComplianceHelper(sdkInstance), context)
            scheduler.executeRunnable(cleanupTask)
        }
    }
}
