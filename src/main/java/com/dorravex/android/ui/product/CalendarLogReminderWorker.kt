/*
 * Reminds the user to log symptoms when today has no entry yet, and runs as a WorkManager job.
 * doWork needs both the global and the calendar notification switches on, then scans the stored
 * daily logs for one dated today. Only when none matches does showLogReminder post a notification
 * that opens SplashActivity at the calendar deep link, on the CALENDAR_NOTIFS channel shared with
 * the dose reminder.
 */
package com.dorravex.android.ui.product

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import com.dorravex.android.R
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.DailyLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate

class CalendarLogReminderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val preferences: VennSharedPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            if ((preferences as AppPrefs).sharedPreferences.getBoolean("notifications", true) &&
                preferences.sharedPreferences.getBoolean("calendarNotifications", true)
            ) {
                // LocalDate.now().toString() gives the ISO yyyy-MM-dd form, so a log counts for
                // today only if its date string is stored in exactly that form; an empty log list
                // always leads to the reminder.
                val logs: Iterable<DailyLog> = preferences.getDailyLogs()
                // Remind only when nothing has been logged for today yet
                if (logs.none { it.date == LocalDate.now().toString() })
                    showLogReminder()
            }
            // Success is reported whether or not a reminder was posted, while any exception,
            // including one from reading the logs, asks WorkManager to retry.
            return Result.success()
        } catch (ex: Exception) {
            return Result.retry()
        }
    }

    fun showLogReminder() {
        val intent = Intent(applicationContext, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("CALENDAR_NOTIFS", 1337)
            putExtra("deeplink", "calendar")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1337,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val builderDose =
            NotificationCompat.Builder(
                applicationContext,
                "NOTIFICATION_CHANNEL_REMINDER"
            )
           // The setChannelId call further down overrides the channel passed to the builder.
           builderDose.setSmallIcon(R.drawable.ic_notification)
            builderDose.setContentTitle("LUMORA reminder")
                .setContentText("How are you feeling today? Don\u2019t forget to log your symptoms before the end of the day....")
                .setDefaults(-1)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(2)
                .setChannelId("CALENDAR_NOTIFS")
        val notificationChannel =
            NotificationChannel(
                "CALENDAR_NOTIFS",
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
                .apply {
                    this.enableLights(true)
                    this.lightColor = Color.RED
                    this.enableVibration(true)
                    this.description = "Notifications related to logging reminders"
                }
        notificationManager.createNotificationChannel(notificationChannel)
        // Id 1337 differs from the dose reminder's 1323, so both notifications can be shown at
        // once, while a repeat of this one replaces itself.
        notificationManager.notify(1337, builderDose.build())
    }

}
