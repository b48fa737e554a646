/*
 * Holds the services the config flow needs and builds the config stream from the endpoint's
 * fetchInfo. fetchConfig hands each emission to a ConfigUpdateHandler, which caches the raw value,
 * decodes it, then stores it and schedules pushes.
 */
package app.config2

import app.bridge.ServiceHolder
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.c_2

class InfoConfigRepository2(
	val vennEndpoint: ServiceHolder,
	val vennConfig: InfoConfigRepository,
	val infoConfigFileCache: InfoConfigFileCache,
	val firstStartupServiceLazy: Lazy<PushNotificationScheduler>,
	val automaticPushNotificationService: PushNotificationScheduler,
) {

	fun decodeConfig(jsonElement: c_2) = vennEndpoint.value.fetchInfo()
		.doOnError { it.printStackTrace() }
		.map { jsonElement }
		.map { it.decodeAsInfoConfig() }

	/**
	 * Each error is printed and the fetch is retried after 5 seconds, with no retry limit. The raw
	 * value is cached before decoding, so it is saved even if decoding then throws.
	 */
	fun fetchConfig() = ConfigUpdateHandler(config = this).let { updateHandler ->
		vennEndpoint.value.fetchInfo()
			.doOnError { it.printStackTrace() }
			.retryWhen { handler ->
				handler.delay(5, TimeUnit.SECONDS)
			}
			.doOnNext { updateHandler.onUpdated(it) }
			.map { it.decodeAsInfoConfig() }
			// The decoded config goes to memory and schedules the configured pushes.
			.doOnNext { updateHandler.onUpdated(it) }
	}
}
