package settings

/** A picker shown with its current [value] and the choices offered ([items]). */
data class ShowItem(val value: String, val items: List<String>) : ScreenComponents() {
    /** The same picker with [value] selected. */
    fun withValue(value: String) = copy(value = value)
}
