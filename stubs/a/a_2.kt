/**
 * Stands in for the Facebook SDK's developer log (R8 name a.a; the served Logger reads an
 * initialised FacebookSdk, which the app does not start yet): a warning to logcat. Under the same
 * R8 name, as home.ComposeLambda2 variant 8 calls them with the composer: [p] foundation's Spacer
 * and [d] the calendar's month view (app.ui9.CalendarMonth).
 */
package a

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui9.CalendarMonth

object a_2 {
    @JvmStatic
    fun d0(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** The Kotlin class of a Java class. */
    @JvmStatic
    fun T(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin

    /** Packs two ints into a Long: [high] in the top 32 bits, [low] in the bottom 32 (Compose's packInts). */
    @JvmStatic
    fun t(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

    /** An error to logcat. */
    @JvmStatic
    fun I(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** An error with its cause to logcat. */
    @JvmStatic
    fun J(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    /** Spacer(modifier), through R.f's hand-on to foundation's Spacer */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(modifier: Modifier, composer: Composer, changed: Int) {
        R.f_2.b(modifier, composer)
    }

    /**
     * The calendar's month view, [onDaySelected] run when a day is picked; the flag (false, left
     * to its default by the mask) is read by nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(modifier: Modifier, flag: Boolean, onDaySelected: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        val month: @Composable () -> Unit = { CalendarMonth(modifier, onDaySelected) }
        (month as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
