/**
 * Stands in for Compose UI's SemanticsNodeWithAdjustedBounds (R8 name c1.M0, internal to Compose
 * UI): [a] the semantics node, whose [Node.c] is its layout node. Nothing to hand on.
 */
package c1

class M0_2(@JvmField val a: Node) {
    /** A semantics node as the accessibility delegate reads it: [c] its layout node. */
    class Node(@JvmField val c: Any?)
}
