/*
 * Stands in for Compose Material 3's snackbar onAnimationFinish lambda (SnackbarHost's
 * FadeInFadeOutWithScale): once a snackbar that is no longer the current one has faded out, its
 * item is removed from the fade state and the host recomposed. [kind] as the call site built it.
 */
package app.address

class ItemRemovalAction(
    @Suppress("unused") private val kind: Int,
    private val key: Any?,
    private val state: m0.N_2,
) : () -> Unit {
    override fun invoke() {
        if (key != state.current) {
            state.items.removeAll { it.key == key }
            state.scope?.invalidate()
        }
    }
}
