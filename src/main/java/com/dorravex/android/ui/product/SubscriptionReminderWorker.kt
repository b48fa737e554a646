/*
 * Posts a notice that the subscription renews in 7 days, from a WorkManager job gated on the
 * global and subscription notification switches. doWork only checks the flags and calls
 * showSubscriptionReminder. Tapping the notification opens SplashActivity with the
 * subscriptionManagement deep link. It uses its own CHANNEL_SUBS channel and id 1338, apart from
 * the calendar reminders.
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

class SubscriptionReminderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val preferences: VennSharedPreferences
) : CoroutineWorker(appContext, params) {


    override suspend fun doWork(): Result {
        try {
            // Missing flags read as true, so the notice is posted until the user turns a switch
            // off; errors, including a failed cast, end in a retry.
            if ((preferences as AppPrefs).sharedPreferences.getBoolean("notifications", true) &&
                preferences.sharedPreferences.getBoolean("subscriptionNotifications", true)
            )
                    showSubscriptionReminder()
            return Result.success()
        } catch (ex: Exception) {
            return Result.retry()
        }
    }

    fun showSubscriptionReminder() {
        val intent = Intent(applicationContext, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("CHANNEL_SUBS", 1338)
            putExtra("deeplink", "subscriptionManagement")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Request code 1338 differs from the calendar workers' codes, so this PendingIntent is
        // kept apart from theirs, and FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1338,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val builderDose =
            NotificationCompat.Builder(
                applicationContext,
                "NOTIFICATION_CHANNEL_REMINDER"
            )
            builderDose.setSmallIcon(R.drawable.ic_notification)
            builderDose.setContentTitle("LUMORA Reminder")
                .setContentText("Your LUMORA subscription is due to renew in 7 days time. You can manage subscription at any time here.")
                .setDefaults(-1)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(2)
                .setChannelId("CHANNEL_SUBS")
        // A separate channel lets the user silence subscription notices in system settings without
        // muting the calendar reminders.
        val notificationChannel =
            NotificationChannel(
                "CHANNEL_SUBS",
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
                .apply {
                    this.enableLights(true)
                    this.lightColor = Color.RED
                    this.enableVibration(true)
                    this.description = "Notifications related to Subscriptions"
                }
        // The channel has to exist before notify, and repeating the call with the same id keeps
        // the user's existing settings for it.
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(1338, builderDose.build())
    }

}
