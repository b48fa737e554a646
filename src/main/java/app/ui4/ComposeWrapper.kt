/*
 * Holds one function as Any for two uses: Content invokes it as a button click action, and save
 * invokes it as a saver that builds a list. Only the method matching the constructor used may be
 * called.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import app.ui10.G_2

class ComposeWrapper private constructor(private val function: Any) {

    constructor(onClick: () -> Unit) : this(onClick as Any)

    constructor(save: SaverScope.(Any?) -> List<Any?>) : this(save as Any)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        val action = function as () -> Unit
        val onClick = remember(action) { { action() } }
        G_2.i(onClick = onClick, content = ButtonContentLambda.primaryTextButtonContent)
    }

    // Saves the list built by the wrapped function, rejecting items the registry cannot store.
    @Suppress("UNCHECKED_CAST")
    fun save(scope: SaverScope, value: Any?): Any? {
        val items = (function as SaverScope.(Any?) -> List<Any?>).invoke(scope, value)
        for (index in items.indices) {
            val item = items[index]
            // Null items always pass; any other item the scope cannot save throws.
            if (item != null && !scope.canBeSaved(item)) {
                throw IllegalArgumentException("item can't be saved")
            }
        }
        // An empty list saves as null; otherwise a new ArrayList copy is returned.
        return if (items.isNotEmpty()) ArrayList(items) else null
    }
}
