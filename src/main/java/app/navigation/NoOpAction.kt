/*
 * Supplies two shared no-argument actions, NO_OP and NO_OP_ALT, whose invoke does nothing whatever
 * their id.
 */
package app.navigation

/** Action that does nothing when invoked. */
class NoOpAction(private val id: Int) : (() -> Unit) {
    override fun invoke() {
        when (id) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        val NO_OP = NoOpAction(0)
        val NO_OP_ALT = NoOpAction(1)
    }
}
