/*
 * Ready booking state carrying a loading flag and an optional note.
 */
package app.ui9

data class ReadyState(
    val loading: Boolean = false,
    val note: String? = null
) : BookingState() {
    override fun toString(): String = "Ready(loading=" + loading + ", note=" + note + ")"
}
