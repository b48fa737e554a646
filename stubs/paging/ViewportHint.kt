/*
 * Stands in for AndroidX Paging's ViewportHint, which the served library keeps internal: where the
 * UI is reading, handed to a HintReceiver.
 */
package paging

/** A hint of the items the UI has reached. */
open class ViewportHint
