/*
 * Stands in for AndroidX Paging's ViewportHint, which the served library keeps internal: where the
 * UI is reading, handed to a HintReceiver. The same class as Q3.r1_2 (its R8 name, which carries
 * the hint's fields), so both names are one type.
 */
package paging

/** A hint of the items the UI has reached. */
typealias ViewportHint = Q3.r1_2
