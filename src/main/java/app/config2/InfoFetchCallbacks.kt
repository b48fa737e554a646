/*
 * Packs eight callbacks into one Function1 class that picks its behaviour by fieldId, with one
 * shared instance per id in the companion. Ids 0, 2 and 4 decode a JSON element into an InfoConfig
 * with defaultJson. Ids 1, 3, 6 and 7 log the given Throwable through Timber. Id 5 sorts an RxJava
 * error by type.
 */
package app.config2

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import timber.log.Timber
import java.io.IOException
import java.net.SocketException
import io.reactivex.rxjava3.exceptions.UndeliverableException

class InfoFetchCallbacks(val fieldId: Int) : Function1<Any, Any> {

	companion object {
		val parseInfoCached = InfoFetchCallbacks(0)

		val logInfoFetchError = InfoFetchCallbacks(1)

		val parseInfoFresh = InfoFetchCallbacks(2)

		val logInfoRetry = InfoFetchCallbacks(3)

		val parseInfoRetry = InfoFetchCallbacks(4)

		val handleRxError = InfoFetchCallbacks(5)

		val logThrowable = InfoFetchCallbacks(6)

		val logShopifyTokenError = InfoFetchCallbacks(7)
	}

	/**
	 * Each branch casts p1 to the type it expects, so a value of another type throws
	 * ClassCastException. Branches that only log return Unit.
	 */
	override fun invoke(p1: Any): Any {
		when (this.fieldId) {
			0 -> {
				val element = p1 as kotlinx.serialization.json.c_2
				return defaultJson.decodeFromJsonElement(InfoConfig.serializer(), element)
			}

			1 -> {
				Timber.e(p1 as Throwable, "Error thrown trying to fetch info endpoint - using cached value")
				return Unit
			}

			2 -> {
				val element = p1 as kotlinx.serialization.json.c_2
				return defaultJson.decodeFromJsonElement(InfoConfig.serializer(), element)
			}

			3 -> {
				Timber.e(p1 as Throwable, "Error thrown trying to fetch info endpoint - retrying")
				return Unit
			}

			4 -> {
				val element = p1 as kotlinx.serialization.json.c_2
				return defaultJson.decodeFromJsonElement(InfoConfig.serializer(), element)
			}

			5 -> {
				var e = p1 as Throwable
				// An UndeliverableException is replaced by its cause before the type checks. A
				// null cause throws here.
				if (e is UndeliverableException) e = e.cause!!
				// I/O, socket and interruption errors are dropped silently. NPE, IAE and ISE go to
				// the current thread's uncaught handler, and nothing happens if the thread has
				// none.
				if (e is IOException || e is SocketException || e is InterruptedException) {
					return Unit
				} else if (e is NullPointerException || e is IllegalArgumentException) {
					val thread = Thread.currentThread()
					thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
				} else if (e is IllegalStateException) {
					val thread2 = Thread.currentThread()
					thread2.uncaughtExceptionHandler?.uncaughtException(thread2, e)
				} else {
					Timber.e(e, "Undelivered RxJava exception")
				}
				return Unit
			}

			6 -> {
				Timber.e(p1 as Throwable)
				return Unit
			}

			else -> {
				// Reached by id 7 and by any id outside 0 to 6.
				Timber.e(p1 as Throwable, "Unable to refresh shopify access token")
				return Unit
			}
		}
	}
}
