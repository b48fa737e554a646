/**
 * Stands in for Compose runtime's Composer under its R8 name p0.m: the composer type that every
 * hand-written composable takes. It is the real androidx.compose.runtime.Composer.
 */
package p0

typealias m_2 = androidx.compose.runtime.Composer

/** Stands in for p0's CompositionLocalMap (what [p_2.m] returns). */
typealias k0_2 = androidx.compose.runtime.CompositionLocalMap
