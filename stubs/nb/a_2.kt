/**
 * Stands in for the Klaviyo SDK's event (R8 name nb.a; Klaviyo is not served): its metric and its
 * properties.
 */
package nb

import app.analytics4.EventKey
import java.io.Serializable

class a_2(@JvmField val metric: EventKey) {
    private val properties = LinkedHashMap<String, Serializable>()

    fun l1(key: String, value: Serializable): a_2 {
        properties[key] = value
        return this
    }

    override fun toString(): String = "$metric $properties"
}
