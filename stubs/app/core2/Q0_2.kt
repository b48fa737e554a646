// Stands in for the material SnackbarHost's private FadeInFadeOutState under its R8 name app.core2.Q0_2
// (the library keeps it private, so nothing to hand on to): the state that FadeInFadeOutWithScale remembers.
package app.core2

/**
 * The remembered state of a fade-in/fade-out-with-scale host: [a] the key now shown (the library's
 * `current`), [b] the animated items ([P0_2]), [c] what the host took from the composition to
 * recompose it when an item finishes (`scope`).
 */
class Q0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: MutableList<Any?> = ArrayList()
    @JvmField var c: Any? = null
}
