/** Stands in for Sentry's JsonSerializationUtils under its R8 name io.sentry.util.b: [a] is calendarToMap. */
package io.sentry.util

import java.util.Calendar

object b_2 {
    @JvmStatic
    fun a(calendar: Calendar): Map<String, Any> = JsonSerializationUtils.calendarToMap(calendar)
}
