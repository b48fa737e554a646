package app.analytics4

import java.io.Serializable

/**
 * A profile's attributes by key name: set ([a1]), read ([O0]), merged from another profile ([l1])
 * and read as a whole ([f1]). The analytics tracker fills one at login, and the push token request
 * sends the current one. The R8 name nb.j_2 of the same class is an alias of it.
 */
class CurrentProfile(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val attributes = LinkedHashMap<String, Serializable?>()

    fun a1(key: ProfileKey, value: Serializable?): CurrentProfile {
        attributes[key.key] = value
        return this
    }

    fun O0(key: ProfileKey): Serializable? = attributes[key.key]

    /** Copies every attribute of [other] into this profile, replacing those it already has. */
    fun l1(other: CurrentProfile): CurrentProfile {
        attributes.putAll(other.attributes)
        return this
    }

    fun f1(): Map<String, Serializable?> = attributes
}
