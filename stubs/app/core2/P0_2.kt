// Stands in for the material SnackbarHost's private FadeInFadeOutAnimationItem under its R8 name app.core2.P0_2
// (the library keeps it private, so nothing to hand on to): one item of FadeInFadeOutWithScale.
package app.core2

/** One animated item of a fade-in/fade-out-with-scale host: [a] its transition, the composable that wraps the item's content. */
class P0_2(@JvmField val a: x0.a_2)
