/**
 * Stands in for an R8-outlined sequence of Compose runtime calls under the name
 * nodes.BooleanHasher, as the product cell lambdas call it: [endNodes] ends three groups in turn,
 * each flag telling whether that group is a node (ComposerImpl.end(isNode), the p0.p_2 stand-in).
 */
package nodes

object BooleanHasher {
    @JvmStatic
    fun endNodes(composer: p0.p_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
