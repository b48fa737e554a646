/**
 * Stands in for Compose runtime's DisposableEffectResult under its R8 name p0.E: what a
 * DisposableEffect's onDispose hands back; [dispose] runs when the effect leaves the composition.
 * Hands on to the runtime's own interface.
 */
package p0

typealias E_2 = androidx.compose.runtime.DisposableEffectResult
