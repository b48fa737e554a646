/**
 * Stands in for Compose runtime's static composition local under its R8 name p0.U0: what
 * staticCompositionLocalOf hands back (LocalVennConfig, LocalContext), typed as the public
 * ProvidableCompositionLocal it is read through.
 */
package p0

typealias U0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
