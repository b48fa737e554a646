/**
 * Stands in for the Klaviyo SDK's profile (R8 name nb.j; Klaviyo is not served): the profile's
 * attributes by key name, set ([a1]), read ([O0]), merged from another profile ([l1]) and read as
 * a whole ([f1]).
 */
package nb

import app.analytics4.ProfileKey
import java.io.Serializable

class j_2(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val attributes = LinkedHashMap<String, Serializable?>()

    fun a1(key: ProfileKey, value: Serializable?): j_2 {
        attributes[key.key] = value
        return this
    }

    fun O0(key: ProfileKey): Serializable? = attributes[key.key]

    /** Copies every attribute of [other] into this profile, replacing those it already has. */
    fun l1(other: j_2): j_2 {
        attributes.putAll(other.attributes)
        return this
    }

    fun f1(): Map<String, Serializable?> = attributes
}
