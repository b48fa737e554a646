/**
 * Stands in for the Attentive SDK's buffer of events recorded before its domain is known
 * (Attentive is not served); the initialiser hands it to the domain callback.
 */
package events

class EventBuffer {
    val events: MutableList<Any> = mutableListOf()
}
