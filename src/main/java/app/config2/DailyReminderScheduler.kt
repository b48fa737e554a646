/*
 * Schedules repeating midday alarms for every symptom-tracking notification the owner provides. If
 * a daily log dated today has a nonzero wellbeing score, the shared interval in intervalHolder is
 * doubled, and the caller sees the change because the Ref is shared. The supplied calendar is then
 * changed in place to 12:00:05, today or tomorrow. Each pair's second element is registered with
 * that start time and interval.
 */
package app.config2

import android.app.AlarmManager
import app.repository.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class DailyReminderScheduler(private val owner: PushNotificationScheduler, private val intervalHolder: Ref.LongRef, private val calendar: Calendar) {
    suspend fun schedule() {
        val dailyLogs = (owner.vennSharedPreferences as AppPrefs).getDailyLogs()
        val currentDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())

        for (log in dailyLogs) {
            if (log.date == currentDate) {
                if (log.wellbeingScore != 0) {
                    var interval = intervalHolder.element

                    interval *= 2 // Doubling the repeating time.

                    intervalHolder.element = interval
                    // Only the first matching log counts, so the interval doubles at most once per
                    // call: 24 hours becomes 48 hours.
                    break
                }
            }
        }

        // The hour comes from a fresh Calendar, not the passed one. At 15:30 the date moves
        // forward a day; at 09:00 it stays today.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // Show tomorrow notification if after 12pm.
        if (currentHour >= 12) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        calendar.set(Calendar.HOUR_OF_DAY, 12)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 5)

        for (notification in owner.symptomTrackingNotifications())
            owner.alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                intervalHolder.element,
                notification.second
            )
    }
}
