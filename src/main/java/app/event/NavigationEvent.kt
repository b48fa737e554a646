package app.event

/**
 * One-shot event held in a view state: the screen takes its content once with
 * [getContentIfNotHandled]; later reads of the same event give null.
 */
open class NavigationEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
