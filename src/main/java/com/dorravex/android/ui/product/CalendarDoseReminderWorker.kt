/*
 * Posts a morning or evening dose reminder from a WorkManager job when both the global and the
 * dose notification switches are on. doWork checks the two flags and hands off to
 * showDoseReminder. That method builds a notification which, when tapped, opens SplashActivity
 * with a calendar deep link, and posts it to the CALENDAR_NOTIFS channel under id 1323.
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDateTime

class CalendarDoseReminderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val preferences: VennSharedPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // Both flags default to true, so reminders stay on until a switch is turned off; a
            // failed cast to AppPrefs lands in the catch below.
            if ((preferences as AppPrefs).sharedPreferences.getBoolean("notifications", true) &&
                preferences.sharedPreferences.getBoolean("doseNotifications", true)
            )
                showDoseReminder()
            // Returning success when the flags suppress the reminder keeps a switched-off setting
            // from causing retries.
            return Result.success()
        } catch (ex: Exception) {
            return Result.retry()
        }
    }

    fun showDoseReminder() {
        val intent = Intent(applicationContext, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("CALENDAR_NOTIFS", 1323)
            putExtra("deeplink", "calendar")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Request code 1323 matches the notification id, and FLAG_ONE_SHOT lets the tap fire only
        // once.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1323,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val builderDose =
            NotificationCompat.Builder(
                applicationContext,
                "NOTIFICATION_CHANNEL_REMINDER"
            )
           builderDose.setSmallIcon(R.drawable.ic_notification)
            // The later setChannelId overrides the channel passed to the builder, so the post goes
            // to CALENDAR_NOTIFS; a run at 11:59 says morning, and one at 12:00 says evening.
            builderDose.setContentTitle("LUMORA reminder")
            .setContentText(
                "Don't forget to take your " +
                    // From noon on the reminder is for the evening dose
                    (if (LocalDateTime.now().hour >= 12) "evening" else "morning") +
                    " LUMORA and update the app."
            )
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
        // Reusing 1323 replaces a dose reminder that is still on screen; the log reminder uses
        // another id, so both can show together.
        notificationManager.notify(1323, builderDose.build())
    }

}
