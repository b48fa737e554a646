/*
 * Schedules and cancels abandoned-basket reminder alarms through AlarmManager, using the remote
 * info config to decide which reminders exist. scheduleNotifications calls
 * cancelAbandonedBasketNotifications before setting any alarm. Both methods rebuild the same
 * PendingIntents through createBasketPendingIntent and buildAutomaticPendingIntents, so a cancel
 * matches what was scheduled. The latest trigger time of the automatic reminders is stored in
 * preferences and acts as a guard that blocks a fresh schedule while those reminders are still
 * pending.
 */
package app.cache2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.constants.AppConstants
import app.venn.ui.VennUiUtils
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.config2.InfoConfigRepository
import com.dorravex.android.R
import kotlin.collections.emptyList

class AbandonedBasketScheduler(
    private val context: Context,
    private val appConstants: AppConstants,
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences
) {
    private val alarmManager = context.getSystemService("alarm") as AlarmManager

    /**
     * Stops early while a stored final trigger time is still in the future; otherwise cancels
     * everything and sets alarms relative to the current clock.
     */
    fun scheduleNotifications() {
        val scheduledAt = (vennSharedPreferences as AppPrefs).prefs.getLong("finalAbandonedBasketNotificationScheduledAt", -1L)
            .let { if (it < 0) null else it }
        val now = System.currentTimeMillis()
        if (scheduledAt != null && scheduledAt > now) return

        // Cancelling also clears the stored time, so it stays null when only the single reminder
        // exists, and the next call reschedules it.
        cancelAbandonedBasketNotifications()

        if ((vennConfig as InfoConfigRepository).getInfoConfig().abandonedBasketPushNotification != null) {
            val delaySec = vennConfig.getInfoConfig().abandonedBasketPushNotificationTime!!
            timber.log.Timber.e("Starting abandoned cart push notification timer")
            alarmManager.set(
                android.app.AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delaySec * 1000,
                createBasketPendingIntent()
            )
        }

        if (vennConfig.getInfoConfig().automaticPushNotifications != null) {
            // Keeps the latest trigger; with no matching reminders 0 is stored, which the guard
            // treats as past.
            var finalScheduleTime = 0L
            for (item in buildAutomaticPendingIntents()) {
                // Delays are seconds, so 3600 adds 3,600,000 ms.
                val triggerAt = System.currentTimeMillis() + item.first * 1000L
                alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, triggerAt, item.second)
                if (triggerAt > finalScheduleTime) finalScheduleTime = triggerAt
            }
            vennSharedPreferences.setFinalAbandonedBasketNotificationScheduledAt(finalScheduleTime)
        }
    }

    /**
     * Rebuilds the intents from the current config in order to cancel them.
     */
    fun cancelAbandonedBasketNotifications() {
        (vennSharedPreferences as AppPrefs).setFinalAbandonedBasketNotificationScheduledAt(null)

        if ((vennConfig as InfoConfigRepository).getInfoConfig().abandonedBasketPushNotification != null) {
            timber.log.Timber.e("Cancelling abandoned cart push notification")
            alarmManager.cancel(createBasketPendingIntent())
        }

        if (vennConfig.getInfoConfig().automaticPushNotifications != null) {
            timber.log.Timber.e("Cancelling all v2 abandoned cart push notifications")
            for (item in buildAutomaticPendingIntents()) {
                alarmManager.cancel(item.second)
            }
        }
    }

    /**
     * Keeps only abandonedBasket entries and maps each to its delay and intent; a null list gives
     * an empty result.
     */
    fun buildAutomaticPendingIntents(): List<Pair<Int, PendingIntent>> {

        return (vennConfig as InfoConfigRepository).getInfoConfig().automaticPushNotifications?.filter { 
            it.pushDeliveryCondition == "abandonedBasket" 
        }?.mapIndexed { index, notification ->
            val action = appConstants.getNotificationChannelId()
            // 2131951674 is the default notification title string resource
            val title = notification.pushTitle ?: context.getString(R.string.app_name)
            val content = notification.pushContent
            val url = "deeplink://basket"
            
            // Codes run from 200 by position in the filtered list: three reminders get 200, 201
            // and 202.
            val baseRequestCode = index + 200
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                baseRequestCode,
                VennUiUtils.createPushNotificationIntent(context, title, content, action, url, "opened_abandoned_basket_push_notification"),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            return@mapIndexed Pair(notification.pushDeliveryDelay, pendingIntent)
        } ?: emptyList()
    }

    /**
     * Uses fixed request code 100 and the config message as body, empty when unset.
     */
    fun createBasketPendingIntent(): PendingIntent {
        val baseRequestCode = 100
        val action = appConstants.getNotificationChannelId()
        val title = context.getString(R.string.app_name)
        val content = (vennConfig as InfoConfigRepository).getInfoConfig().abandonedBasketPushNotification ?: ""
        val url = "deeplink://basket"
        return PendingIntent.getBroadcast(
            context,
            baseRequestCode,
            VennUiUtils.createPushNotificationIntent(context, title, content, action, url, "opened_abandoned_basket_push_notification"),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
