/*
 * A no-argument callback that stores its captured string into the given state whenever invoked.
 */
package app.ui9

class StateSetter(
    val value: String,
    val state: p0.Y_2<String>,
    val id: Int
) : () -> Unit {
    override operator fun invoke() {
        when (id) {
            0 -> state.value = value
            else -> state.value = value
        }
    }
}
