/**
 * Stands in for datatransport's PriorityMapping under the mangled path priority.PriorityMapping:
 * [fromValue] hands on to the served PriorityMapping.valueOf (the Priority stored as an int).
 */
package priority

import com.google.android.datatransport.Priority

object PriorityMapping {
    @JvmStatic
    fun fromValue(value: Int): Priority =
        com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value)
}
