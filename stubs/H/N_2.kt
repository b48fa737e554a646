/**
 * Stands in for Compose animation's enter/exit transition scope under its R8 name H.N, as the
 * dispose test (LambdaDispatch kind 2) reads it: [c] its state, whose [S.e] tells whether the
 * child is still being shown.
 */
package H

class N_2(@JvmField val c: S) {
    class S(@JvmField var e: Boolean)
}
