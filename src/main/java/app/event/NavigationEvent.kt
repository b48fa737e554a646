package app.event

/**
 * One-shot event held in a view state: the screen takes its content once with
 * [getContentIfNotHandled]; later reads of the same event give null.
 */
class NavigationEvent(private val content: Any?) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): Any? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
