/**
 * Stands in for the Facebook SDK's app events logger implementation (R8 name T5.k). The served
 * facebook-core's AppEventsLoggerImpl needs an initialised FacebookSdk, which the app does not
 * start yet. Nothing is sent anywhere: each event is written to logcat under [c].
 */
package T5

import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class k {
    /** Logs an event with a value to sum. */
    fun d(eventName: String, valueToSum: Double, parameters: Bundle?) {
        Log.d(c, "event $eventName value=$valueToSum ${parameters ?: ""}")
    }

    /** Logs an event without a value. */
    fun e(eventName: String, parameters: Bundle?) {
        Log.d(c, "event $eventName ${parameters ?: ""}")
    }

    /** Logs a purchase of [amount] in [currency]; [implicit] marks one the SDK logged itself. */
    fun h(amount: BigDecimal, currency: Currency, parameters: Bundle?, implicit: Boolean) {
        Log.d(c, "purchase ${amount.toPlainString()} ${currency.currencyCode} implicit=$implicit ${parameters ?: ""}")
    }

    companion object {
        /** The log tag. */
        @JvmField
        val c: String = "AppEventsLogger"
    }
}
