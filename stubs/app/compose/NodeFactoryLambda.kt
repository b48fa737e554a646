/**
 * Stands in for maps-compose's node factory lambda under the name app.compose.NodeFactoryLambda
 * (R8 merged the library's small factories into one class, told apart by [kind]): kind 4 is the
 * GoogleMap composable's `{ node }`, which hands the MapPropertiesNode it captured to
 * Composer.createNode. No caller uses another kind.
 */
package app.compose

class NodeFactoryLambda(private val node: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> node
        else -> throw IllegalArgumentException("No node factory of kind $kind")
    }
}
