/*
 * Schedules local push reminders with AlarmManager from the automaticPushNotifications list in the
 * app's info config. Four builder methods each filter that list by pushDeliveryCondition and turn
 * every matching entry into a (delay, broadcast PendingIntent) pair. Four schedule methods
 * register those intents as repeating wake-up alarms: mornings at 07:00, evenings at 19:00,
 * subscription reminders a week before the stored next charge time, and symptom tracking every
 * pushDeliveryDelay days. scheduleAll runs all four in one coroutine, and the builders rebuild the
 * intents on each call.
 */
package app.config2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.constants.AppConstants
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.venn.ui.VennUiUtils
import com.dorravex.android.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class PushNotificationScheduler constructor(
    val context: Context,
    val appConstants: AppConstants,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences
) {
    /**
     * Fetched once at construction; every schedule method registers its RTC_WAKEUP repeating
     * alarms on it.
     */
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun scheduleAll() {
        // Taken before the coroutine starts, so each symptom reminder is offset from the moment
        // scheduleAll was called, not from when the loop runs.
        val instance = Calendar.getInstance()
        var interval = AlarmManager.INTERVAL_DAY

        // Runs on GlobalScope, so scheduleAll returns at once and the alarms are registered later,
        // tied to no caller's lifecycle.
        GlobalScope.launch {
            scheduleEveningReminders()
            scheduleMorningReminders()
            scheduleSubscriptionExpiry()

            symptomTrackingNotifications().forEach { notification ->
                // each symptom tracking reminder repeats after its own delay in days
                interval = AlarmManager.INTERVAL_DAY * notification.first
                // For a delay of 3, the first alarm fires 3 days after the start time and then
                // every 3 days; a delay of 0 gives an interval of 0.
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    instance.timeInMillis + interval,
                    interval,
                    notification.second
                )
            }
        }
    }

    fun scheduleSubscriptionExpiry() {
        // The cast needs the preferences object to be an AppPrefs, else ClassCastException. A
        // missing key reads as 0, the epoch, which fails the year check below, so nothing is
        // scheduled.
        val instance = Calendar.getInstance()
        // get next subscription charge date
        val expiryDateStr = (vennSharedPreferences as AppPrefs).sharedPreferences.getLong("subscriptionNextChargeDate", 0L)
        val expiryDate = Date(expiryDateStr)
        // Date.year counts from 1900, hence the + 1900.
        if (expiryDate.year + 1900 > 2022) { // if the expiry date is actually set...

            // From the charge time, the steps below give a reminder 7 days earlier at the charge
            // hour and minute, second 5. A charge on the 20th at 14:30 gives the 13th at 14:30:05.
            // A charge on the 3rd sets day -4, which a lenient Calendar rolls back into the
            // previous month.
            instance.time = expiryDate

            // if it's past this time, add a day
            if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= expiryDate.hours) {
                instance.add(Calendar.DAY_OF_YEAR, 1)
            }

            // remind 7 days before the charge date, at the charge time
            instance.set(Calendar.DAY_OF_MONTH, expiryDate.date - 7)
            instance[Calendar.HOUR_OF_DAY] = expiryDate.hours
            instance[Calendar.MINUTE] = expiryDate.minutes
            instance[Calendar.SECOND] = 5

            // All SubscriptionExpiry entries share this start time, each with its own
            // PendingIntent, so they fire side by side every day.
            subscriptionExpiryNotifications().forEach { notification ->
                // repeat notifications daily
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    instance.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    notification.second
                )
            }
        }
    }

    /**
     * At 08:30 the first alarm is tomorrow at 07:00:01, and at 06:45 it is today at 07:00:01; it
     * then repeats daily. The hour check reads a fresh Calendar, not instance.
     */
    fun scheduleMorningReminders() {
        val instance = Calendar.getInstance()

        // if it's past this time, add a day
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 7) {
            instance.add(Calendar.DAY_OF_YEAR, 1)
        }

        // set hour to 7am
        instance[Calendar.HOUR_OF_DAY] = 7
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 1

        morningReminders().forEach { reminder ->
            // repeat notifications daily
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                instance.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                reminder.second
            )
        }
    }

    /**
     * Same as the morning schedule at 19:00:01. At 19:10 the first alarm is tomorrow evening, and
     * at 18:00 it is today.
     */
    fun scheduleEveningReminders() {
        val instance = Calendar.getInstance()

        // if it's past this time, add a day
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 19) {
            instance.add(Calendar.DAY_OF_YEAR, 1)
        }

        // set hour to 7pm
        instance[Calendar.HOUR_OF_DAY] = 19
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 1

        eveningReminders().forEach { reminder ->
            // repeat notifications daily
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                instance.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                reminder.second
            )
        }
    }

    /**
     * Keeps only SubscriptionExpiry entries and pairs each entry's pushDeliveryDelay with a
     * broadcast PendingIntent. A null list in the config gives an empty list.
     */
    fun subscriptionExpiryNotifications(): List<Pair<Int, PendingIntent>> {
        val notificationIdsToSchedule = vennConfig.getInfoConfig().automaticPushNotifications

        // A null pushTitle falls back to the app_name string.
        return notificationIdsToSchedule?.filter { it.pushDeliveryCondition == "SubscriptionExpiry" }?.mapIndexed { index, notification ->
            val pushTitle = notification.pushTitle ?: context.getString(R.string.app_name)
            // Request codes start at 600 here and at 400, 500 and 700 in the other builders, so
            // the kinds stay apart only while each has fewer than 100 entries. FLAG_CANCEL_CURRENT
            // replaces any earlier PendingIntent with the same code.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                index + 600,
                VennUiUtils.createPushNotificationIntent(
                    context,
                    pushTitle,
                    notification.pushContent,
                    appConstants.getNotificationChannelId(),
                    notification.deeplink,
                    null
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            // Only scheduleAll's symptom loop reads this delay; the other schedulers use just the
            // PendingIntent.
            Pair(notification.pushDeliveryDelay, pendingIntent)
        } ?: emptyList()
    }

    /**
     * Same pattern for SymptomTracking entries, request codes from 700.
     */
    fun symptomTrackingNotifications(): List<Pair<Int, PendingIntent>> {
        val notifications = vennConfig.getInfoConfig().automaticPushNotifications

        return notifications?.filter { it.pushDeliveryCondition == "SymptomTracking" }?.mapIndexed { index, notification ->
            val pushTitle = notification.pushTitle ?: context.getString(R.string.app_name)
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                index + 700,
                VennUiUtils.createPushNotificationIntent(
                    context,
                    pushTitle,
                    notification.pushContent,
                    appConstants.getNotificationChannelId(),
                    notification.deeplink,
                    null
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            Pair(notification.pushDeliveryDelay, pendingIntent)
        } ?: emptyList()
    }

    /**
     * Same pattern for EveningReminder entries, request codes from 400.
     */
    fun eveningReminders(): List<Pair<Int, PendingIntent>> {
        val notifications = vennConfig.getInfoConfig().automaticPushNotifications

        return notifications?.filter { it.pushDeliveryCondition == "EveningReminder" }?.mapIndexed { index, notification ->
            val pushTitle = notification.pushTitle ?: context.getString(R.string.app_name)
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                index + 400,
                VennUiUtils.createPushNotificationIntent(
                    context,
                    pushTitle,
                    notification.pushContent,
                    appConstants.getNotificationChannelId(),
                    notification.deeplink,
                    null
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            Pair(notification.pushDeliveryDelay, pendingIntent)
        } ?: emptyList()
    }

    /**
     * Same pattern for MorningReminder entries, request codes from 500.
     */
    fun morningReminders(): List<Pair<Int, PendingIntent>> {
        val morningPushNotifications = vennConfig.getInfoConfig().automaticPushNotifications

        return morningPushNotifications?.filter { it.pushDeliveryCondition == "MorningReminder" }?.mapIndexed { index, notification ->
            val pushTitle = notification.pushTitle ?: context.getString(R.string.app_name)
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                index + 500,
                VennUiUtils.createPushNotificationIntent(
                    context,
                    pushTitle,
                    notification.pushContent,
                    appConstants.getNotificationChannelId(),
                    notification.deeplink,
                    null
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            Pair(notification.pushDeliveryDelay, pendingIntent)
        } ?: emptyList()
    }
}
