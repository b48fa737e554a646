/*
 * Stands in for AndroidX Paging's HintReceiver, which the served library keeps internal: takes the
 * UI's viewport hints.
 */
package paging

/** Takes the UI's viewport hints. */
interface HintReceiver {
    fun accessHint(viewportHint: ViewportHint)
}
