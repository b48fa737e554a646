/*
 * Applies a fetched info config in two steps. The raw fetched value is written to the file cache.
 * The decoded InfoConfig is then stored in memory and used to schedule or cancel reminder pushes.
 * If no local push settings are saved, each known setting type in the config is scheduled;
 * otherwise each saved local setting decides, per type, whether to schedule or cancel.
 * scheduleNewUserPushNotifications separately sets one-shot alarms for "newUser" automatic pushes.
 * All shared state is reached through the InfoConfigRepository2 passed in.
 */
package app.config2

import android.app.AlarmManager
import android.app.PendingIntent
import app.venn.ui.VennUiUtils
import com.dorravex.android.R
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.PushSettingType
import kotlinx.serialization.json.c_2
import timber.log.Timber

class ConfigUpdateHandler(
	private val config: InfoConfigRepository2,
) {
	/**
	 * A failed write only prints the stack trace, so the fetch stream still goes on to decode and
	 * apply the config.
	 */
	fun onUpdated(jsonElement: c_2) {
		Timber.e("Updating cached info config")
		try {
			config.infoConfigFileCache.writeConfig(jsonElement)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * The parameter shadows the repository property, so the repository is reached below as
	 * this.config.
	 */
	fun onUpdated(config: InfoConfig) {
		Timber.e("Saving config to memory for store ${config.storeKey}")
		Timber.e("Saving info config to memory")
		this.config.vennConfig.cachedInfoConfig = config
		val pushNotificationScheduler = this.config.automaticPushNotificationService
		if (pushNotificationScheduler.vennSharedPreferences.localPushSettingsList.isEmpty()) {
			// No local settings saved yet, schedule every push setting from the config
			if (config.pushSettings.isNotEmpty()) {
				config.pushSettings.forEach { eachPushSetting ->
					when (eachPushSetting.type) {
						PushSettingType.MorningReminder ->
							pushNotificationScheduler.scheduleMorningReminders()

						PushSettingType.EveningReminder ->
							pushNotificationScheduler.scheduleEveningReminders()

						PushSettingType.SymptomTracking ->
							pushNotificationScheduler.scheduleAll()

						PushSettingType.SubscriptionExpiry ->
							pushNotificationScheduler.scheduleSubscriptionExpiry()

						else -> Unit
					}
				}
			}
		} else {
			// We have some local settings, lets enable / disable the notifications based off of that
			pushNotificationScheduler.vennSharedPreferences.localPushSettingsList.forEach { eachPushSetting ->
				when (eachPushSetting.type) {
					PushSettingType.MorningReminder -> {
						if (eachPushSetting.isEnable) {
							pushNotificationScheduler.scheduleMorningReminders()
						} else {
							// Disabling cancels the PendingIntent held in the second element of
							// each returned pair; the first element is not used here.
							pushNotificationScheduler.morningReminders().onEach { it.second.cancel() }
						}
					}

					PushSettingType.EveningReminder -> {
						if (eachPushSetting.isEnable) {
							pushNotificationScheduler.scheduleEveningReminders()
						} else {
							pushNotificationScheduler.eveningReminders().onEach { it.second.cancel() }
						}
					}

					PushSettingType.SymptomTracking -> {
						if (eachPushSetting.isEnable) {
							pushNotificationScheduler.scheduleAll()
						} else {
							pushNotificationScheduler
								.symptomTrackingNotifications().onEach { it.second.cancel() }
						}
					}

					PushSettingType.SubscriptionExpiry -> {
						if (eachPushSetting.isEnable) {
							pushNotificationScheduler.scheduleSubscriptionExpiry()
						} else {
							pushNotificationScheduler
								.subscriptionExpiryNotifications().onEach { it.second.cancel() }
						}
					}

					else -> Unit
				}
			}
		}
	}

	/**
	 * Only pushes whose pushDeliveryCondition equals "newUser" are used, and a null list schedules
	 * nothing. Each push gets request code index + 300, so the third match uses 302.
	 * FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before a new one is made.
	 */
	fun scheduleNewUserPushNotifications(configInfo: InfoConfig) {
		val startupService = config.firstStartupServiceLazy.get()
		val newUserPushNotifications = configInfo.automaticPushNotifications
			?.filter { it.pushDeliveryCondition == "newUser" }
			?: emptyList()
		newUserPushNotifications.mapIndexed { index, notification ->
			val alarmId = index + 300
			// When pushTitle is null, the title falls back to the app name string resource.
			val title = notification.pushTitle ?: startupService.context.getString(R.string.app_name)
			val description = notification.pushContent
			
			val intent = VennUiUtils.createPushNotificationIntent(
				context = startupService.context,
				title = title,
				description = description,
				storeKey = startupService.appConstants.getNotificationChannelId(),
				onActionObj = null,
				onAction = null,
			)
			val pendingIntent = PendingIntent.getBroadcast(
				startupService.context,
				alarmId,
				intent,
				PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
			)
			notification.pushDeliveryDelay to pendingIntent
		}.map {
			// Seconds to millis
			val triggerInSeconds = it.first * 1000L
			// pushDeliveryDelay is counted in seconds from now. A delay of 3600 gives a trigger at
			// now + 3,600,000 ms. RTC_WAKEUP reads this as wall-clock time and wakes the device.
			val triggerAt = System.currentTimeMillis() + triggerInSeconds
			triggerAt to it.second
		}.forEach { (triggerAt, pendingIntent) ->
			startupService.alarmManager.set(
				AlarmManager.RTC_WAKEUP,
				triggerAt,
				pendingIntent,
			)
		}
	}
}
