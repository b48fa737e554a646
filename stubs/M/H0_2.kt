/**
 * Stands in for Compose foundation's ScrollState under the R8 name M.H0, as the scrolling
 * composables type it.
 */
package M

typealias H0_2 = androidx.compose.foundation.ScrollState

/** ScrollState.Saver, the saver rememberScrollState hands to rememberSaveable. */
val androidx.compose.foundation.ScrollState.Companion.i: androidx.compose.runtime.saveable.Saver<androidx.compose.foundation.ScrollState, *>
    get() = androidx.compose.foundation.ScrollState.Saver
