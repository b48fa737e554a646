/*
 * Maps "single" in any letter case to SINGLE; every other string, even empty, gives MULTI.
 */
package app.product4

import app.filter2.FilterType
import java.util.Locale

object ProductTypeParser {
    fun parseProductType(typeString: String): FilterType =
        if (typeString.lowercase(Locale.UK) == "single") FilterType.SINGLE else FilterType.MULTI
}
