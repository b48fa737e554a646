package events

/**
 * The attributes of a marketing SDK event, in the order they were added; the analytics tracker
 * fills it and the event-tracking task hands it to the SDK with the event's name.
 */
class EventProperties {
    val attributes: LinkedHashMap<String, Any> = LinkedHashMap()

    /** False for an event the user did not cause (a token registration, a screen start). */
    var isInteractive: Boolean = true

    /** A name added again keeps its latest value. */
    fun addAttribute(name: String, value: Any): EventProperties {
        attributes[name] = value
        return this
    }
}
