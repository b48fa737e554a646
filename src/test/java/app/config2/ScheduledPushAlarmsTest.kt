package app.config2

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import backend.TestStore
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.config.PushSettingType
import com.dorravex.model.shared.getDefaultJson
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The local pushes set as alarms: the daily reminders of the remote config's push settings and
 * the abandoned basket push once the basket holds something. Each alarm's broadcast is for
 * ScheduledPushNotificationBroadcastReceiver, which posts the notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledPushAlarmsTest {

    @get:Rule val store = TestStore()
    private val alarmManager = store.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms = shadowOf(alarmManager)
    private val receiver = "com.dorravex.android.application.ScheduledPushNotificationBroadcastReceiver"

    /** What the alarm's broadcast hands the receiver: receiver, title, message, channel, deeplink. */
    private fun broadcast(operation: PendingIntent): List<String?> {
        val intent = shadowOf(operation).savedIntent
        return listOf(
            intent.component?.className, intent.getStringExtra("NOTIFICATION_TITLE_EXTRA"), intent.getStringExtra("NOTIFICATION_MESSAGE_EXTRA"),
            intent.getStringExtra("NOTIFICATION_CHANNEL_ID_EXTRA"), intent.getStringExtra("NOTIFICATION_DEEPLINK"),
        )
    }

    @Test
    fun theConfigsMorningReminderRepeatsDailyAtSevenIsPostedWhenDueUnlessTheUserTurnedItOff() {
        store.fetchRemoteConfig()

        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(listOf(7, 0, 1), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        assertEquals(
            listOf(receiver, "Good morning", "Time for your morning routine", "${store.context.packageName}.notifications", "calendar"),
            broadcast(alarm.operation!!),
        )

        // The alarm goes off: the manifest's receiver posts the reminder, whose tap opens the app at its deeplink.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        val notifications = store.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Good morning", shadowOf(shown).contentTitle)
        assertEquals("calendar", shadowOf(shown.contentIntent).savedIntent.getStringExtra("deeplink"))

        // The user's own setting wins over the config: switched off, nothing new is set and the
        // reminder's broadcast is cancelled, so the alarm delivers nothing.
        store.appPrefs.prefs.edit().putString("localPushSettingsList", getDefaultJson().encodeToString(
            listOf(LocalPushSettings(PushSettingType.MorningReminder, false, "Morning reminder", "")),
        )).commit()
        store.fetchRemoteConfig()
        assertEquals(listOf(alarm), alarms.scheduledAlarms)
        assertTrue(shadowOf(alarm.operation).isCanceled)
    }

    @Test
    fun aFilledBasketSetsTheAbandonedBasketPushForTheConfiguredDelay() = runBlocking {
        store.fetchRemoteConfig()
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
        val cotton = store.endpoint.fetchItem("102")!!

        val before = System.currentTimeMillis()
        store.cartRepository.addToBasket(cotton, "1021", 1)

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtMs in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        assertEquals(
            listOf(receiver, "Dorravex", "Your basket is waiting for you", "${store.context.packageName}.notifications", "deeplink://basket"),
            broadcast(alarm.operation!!),
        )
    }
}
