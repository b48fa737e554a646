/**
 * Stands in for Compose UI's ScrollAxisRange (value, maxValue, reverseScrolling) under its R8
 * name i1.i_2.
 */
package i1

typealias i_2 = androidx.compose.ui.semantics.ScrollAxisRange
