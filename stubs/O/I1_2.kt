/**
 * Stands in for the Compose foundation class R8 named O.I1 as its delta hand-off reads it: [e] the
 * float amount accumulated since the last hand-off. The library keeps it private, so the stand-in
 * holds it itself.
 */
package O

abstract class I1_2 {
    @JvmField
    var e: Float = 0.0f
}
