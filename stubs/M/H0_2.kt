/**
 * Stands in for Compose foundation's ScrollState under the R8 name M.H0, as the scrolling
 * composables type it.
 */
package M

typealias H0_2 = androidx.compose.foundation.ScrollState
