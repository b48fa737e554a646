/*
 * Turns incoming FCM data messages into system notifications and registers FCM tokens with the
 * push backend. showNotification filters the payload, creates its channel and builds a click
 * intent. It then picks a small icon through a chain of fallbacks, optionally downloads a large
 * image under a timeout, and posts the result. sendPushToken saves the token, resolves a
 * NetworkComponent from the ServiceRegistry, and enqueues a JSON push-token request for the
 * current profile. Token sending depends on the shared apiKey and does nothing while it is empty.
 */
package app.messaging

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.analytics4.CurrentProfile
import app.analytics4.PushTokenEvent
import app.core5.NavigationCallback
import app.errors.SdkException
import app.network3.NetworkComponent
import logging.LogWriter as DiscountCalculator
import app.ui.compose.UiHelpers
import com.google.firebase.messaging.RemoteMessage
import com.dorravex.android.application.MessagingService
import composables.CornerTagComposables
import app.core4.Config as SdkConfig
import content.DrawableResources
import images.DrawableLoader
import notification.BigPictureStyle
import notification.ChannelFactory
import notification.NotificationBuilder
import notification.NotificationChannels
import notification.NotificationManager2
import org.json.JSONObject
import prefs.PrefsStore
import registry.ServiceRegistry as Core
import request.NetworkRequest
import sdk.PlatformInfo
import sdk.ProfileProvider
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Helpers that display Klaviyo push notifications and register push tokens.
 */
object PushNotificationHelper {

    /** The Klaviyo key that MainApplication sets; push token registration is skipped while it is empty. */
    var apiKey: String = ""

    // region Notifications

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun showNotification(message: RemoteMessage, context: MessagingService) {
        // Only handle payloads that carry the "_k" key.
        if (!message.data.containsKey("_k")) return

        // Both values are read straight from the data map. The message is dropped only when both
        // are absent, so an empty string still gets through.
        val title = message.data["title"]
        val body  = message.data["body"]

        // Ignore silent pushes (no visible content).
        if (title == null && body == null) return

        // Require POST_NOTIFICATIONS permission before posting.
        val permission = DrawableResources.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        )
        // Without the permission the message is dropped silently, and nothing is kept for later.
        if (permission != PackageManager.PERMISSION_GRANTED) return

        val notificationManager = NotificationManager2(context)
        val channelId = message.data["channel_id"] ?: "Default"
        // Only a missing key falls back to IMPORTANCE_DEFAULT. Non-numeric text makes toInt throw
        // NumberFormatException, which ends the method.
        val channelImportance = message.data["channel_importance"]?.toInt()
            ?: NotificationManager.IMPORTANCE_DEFAULT
        // Channel sound always uses the system default tone and audio attributes. The payload's
        // "sound" key affects only the builder below.
        val channelSound = Settings.System.DEFAULT_NOTIFICATION_URI
        val channelAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val channelName = message.data["channel_name"] ?: "Default"
        val channelDescription = message.data["channel_description"]
            ?: "Push notifications default channel"

        // Every channel created here has lights and vibration off and badges on, whatever the
        // payload says.
        val notificationChannel = ChannelFactory.create(
            channelId, channelName, channelImportance
        ).also { channel ->
            ChannelFactory.setDescription(channel, channelDescription)
            ChannelFactory.setGroup(channel, null)
            ChannelFactory.setShowBadge(channel, true)
            ChannelFactory.setSound(channel, channelSound, channelAttributes)
            ChannelFactory.enableLights(channel, false)
            ChannelFactory.setLightColor(channel, 0)
            ChannelFactory.setVibrationPattern(channel, null)
            ChannelFactory.enableVibration(channel, false)
        }
        NotificationChannels.createNotificationChannel(notificationManager.manager, notificationChannel)

        // The builder uses the same channel id with the same "Default" fallback, so the
        // notification is posted to the channel just created.
        val notificationBuilder = NotificationBuilder(
            context, message.data["channel_id"] ?: "Default"
        )

        val packageName: String = Core.getAppContextHolder().getApplicationContext().getPackageName()
        val clickAction: String? = message.data["click_action"]
            ?: message.data["url"]?.let { if (Uri.parse(it) != null) Intent.ACTION_VIEW else null }
        val intent: Intent?

        if (clickAction != null) {
            // The explicit intent is limited to this app's package. It carries the payload extras,
            // the same action chosen for clickAction, and the url as its data.
            intent = Intent().apply {
                UiHelpers.putKlaviyoExtras(this, message)
                action = message.data["click_action"]
                    ?: if (message.data["url"]?.let { Uri.parse(it) } != null) Intent.ACTION_VIEW else null
                data = message.data["url"]?.let { Uri.parse(it) }
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        } else {
            // With no click target the app's launcher activity opens. If the package has no launch
            // intent, intent stays null.
            intent = context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
                UiHelpers.putKlaviyoExtras(this, message)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        // The request code is the current time in milliseconds truncated to Int, so successive
        // notifications get distinct PendingIntents. FLAG_ONE_SHOT lets each one fire only once.
        val requestCode = System.currentTimeMillis().toInt()
        notificationBuilder.contentIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Small icon lookup order is: the payload "small_icon" as a drawable, then as a mipmap,
        // then the manifest meta-data default, then the app's own icon, then the platform default
        // icon.
        Core.getAppContextHolder().getApplicationContext().let { appContext ->
            val iconString = message.data["small_icon"]
            val pm = appContext.packageManager
            val appPackageName = appContext.packageName
            val res = appContext.resources
            var notificationIconId = 0
            var iconSet = false

            if (!iconString.isNullOrEmpty()) {
                // getIdentifier returns 0 for a name it cannot find, and
                // isNotificationIconSupported then decides whether the id is usable.
                var iconId = res.getIdentifier(iconString, "drawable", appPackageName)
                if (UiHelpers.isNotificationIconSupported(res, iconId)) {
                    notificationIconId = iconId
                    iconSet = true
                } else {
                    iconId = res.getIdentifier(iconString, "mipmap", appPackageName)
                    if (UiHelpers.isNotificationIconSupported(res, iconId)) {
                        notificationIconId = iconId
                        iconSet = true
                    } else {
                        DiscountCalculator.logWarning(
                            Core.getLogger(),
                            "Icon resource $iconString not found. " +
                                "Notification will use default icon."
                        )
                    }
                }
            }

            if (!iconSet) {
                val metadata: Bundle = try {
                    UiHelpers.getApplicationInfoCompat(pm, appPackageName, PackageManager.GET_META_DATA).metaData
                        ?: Bundle.EMPTY
                } catch (e: PackageManager.NameNotFoundException) {
                    Core.getLogger().debug("Application metadata unavailable")
                    Bundle.EMPTY
                }

                // The package-specific meta-data key takes priority, the Firebase key is its
                // fallback, and the result is 0 when both are absent.
                notificationIconId = metadata.getInt(
                    "com.klaviyo.push.default_notification_icon",
                    metadata.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                )

                if (!UiHelpers.isNotificationIconSupported(res, notificationIconId)) {
                    notificationIconId = try {
                        val fallbackApplicationInfo = UiHelpers.getApplicationInfoCompat(pm, appPackageName, 0)
                        if (UiHelpers.isNotificationIconSupported(res, fallbackApplicationInfo.icon)) {
                            fallbackApplicationInfo.icon
                        } else {
                            // This is the last resort, used when the app's own icon fails the
                            // support check.
                            android.R.drawable.sym_def_app_icon
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        Core.getLogger().debug("Application info unavailable")
                        android.R.drawable.sym_def_app_icon
                    }
                }
            }

            // Whichever branch succeeded, the chosen id is written to the notification's icon
            // field.
            notificationBuilder.notification.icon = notificationIconId
        }

        notificationBuilder.contentTitle = NotificationBuilder.toDisplayText(message.data["title"])
        notificationBuilder.contentText = NotificationBuilder.toDisplayText(message.data["body"])
        notificationBuilder.setSound(message.data["sound"]?.let { Uri.parse(it) })
        // A missing count shows 1 and a missing priority uses 0. Non-numeric text in either key
        // makes toInt throw.
        notificationBuilder.number = message.data["notification_count"]?.toInt() ?: 1
        notificationBuilder.priority = message.data["notification_priority"]?.toInt() ?: 0
        // With auto-cancel set, the notification is removed once the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)

        // A malformed image_url is only logged, and the notification is still posted without an
        // image.
        message.data["image_url"]?.let { imageUrl ->
            runCatching { URL(imageUrl) }
                .onFailure {
                    Core.getLogger().debug("Error converting string to URL")
                }
                .getOrNull()
        }?.also { imageUrl ->
            val executor: ExecutorService =
                Executors.newCachedThreadPool()
            var future: Future<*>? = null

            try {
                // Loading runs on a separate thread so the wait can be bounded: get waits at most
                // 5000 ms before a TimeoutException.
                future = executor.submit(DrawableLoader(imageUrl, 5))
                // The same bitmap serves as both the large icon and the expanded big-picture
                // image.
                val bitmap = future.get(5000, TimeUnit.MILLISECONDS) as Bitmap
                notificationBuilder.setLargeIcon(bitmap)
                notificationBuilder.setStyle(
                    BigPictureStyle().apply {
                        this.setBigPicture(bitmap)
                        this.prepare()
                    }
                )
            } catch (e: ExecutionException) {
                Core.getLogger().debug("Image download failed: ${e.cause}")
            } catch (e: InterruptedException) {
                Core.getLogger().debug("Image download interrupted: ${e.cause}")
                // Restores the interrupt flag so that code further up the stack can still see the
                // interruption.
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Core.getLogger().debug("Image download timed out at 5000ms")
            } finally {
                // Runs on every path: cancel(true) interrupts a download that is still running,
                // and shutdown releases the pool created for this call.
                future?.cancel(true)
                executor.shutdown()
            }
        }

        val notify = NotificationManager2(context)
        // The id is the current time truncated to Int, so posts made in different milliseconds do
        // not replace each other.
        val timestamp = System.currentTimeMillis().toInt()
        notify.notify(timestamp, notificationBuilder.build())
    }

    // endregion

    // region Push Token

    /**
     * Stores the push token and enqueues a push-token request for the current profile.
     */
    fun sendPushToken(token: String) {
        // Skip while no key is registered.
        if (apiKey.isEmpty()) return
        // The token is saved before the service lookup, so it stays stored even if the lookup
        // throws.
        PrefsStore.instance.putString(PushTokenEvent.PUSH_TOKEN.key, token)

        // Look up the registered service, creating it from its provider when needed.
        val type = NetworkComponent::class
        // Lazy lookup: an instance already in services is used as is. Otherwise the provider in
        // pendingServices is invoked, and its result is cached in services for later calls.
        val services = Core.services
        var service: Any? = services[type]
        if (service !is NetworkComponent) {
            val provider = Core.pendingServices[type] as (() -> Any?)?
            service = provider?.invoke()
            if (service !is NetworkComponent) {
                // A provider result that is non-null but of the wrong type throws SdkException
                // with code 8.
                if (service != null) {
                    throw SdkException(type, 8)
                }
                if (type == SdkConfig::class) {
                    throw SdkException()
                }
                // A missing provider or a null result ends here with code 10.
                throw SdkException(type, 10)
            }
            services[type] = service
        }
        val req = service

        val profile: CurrentProfile = ProfileProvider.currentProfile()
        val request = NetworkRequest(null, null)
        // Payload shape: {data: {type: "push-token", attributes: {profile: {first profile pair},
        // token, platform, vendor: "FCM"}}}. take(1) keeps only the first pair from the profile.
        val json = JSONObject(
            mapOf(
                "data" to mapOf(
                    "type" to "push-token",
                    "attributes" to CornerTagComposables.toLinkedMap(
                        arrayOf(
                            "profile" to NavigationCallback.profileToPairs(profile)
                                .toList()
                                .take(1)
                                .toMap(),
                            "token" to token,
                            "platform" to (PlatformInfo.platformLazy.value as String),
                            "vendor" to "FCM"
                        ),
                        false
                    )
                )
            )
        )
        // The request gets both the serialized string and the JSONObject before it is enqueued.
        request.body = json.toString()
        request.json = json
        req.enqueue(request)
    }

    // endregion
}
