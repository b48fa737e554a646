/**
 * Stands in for androidx.fragment's SpecialEffectsController.Operation.State under its R8 name
 * androidx.fragment.app.B0 (internal to the fragment library, so nothing to hand on to): the
 * state a fragment's view ends an operation in.
 */
package androidx.fragment.app

enum class B0_2 {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE,
}
