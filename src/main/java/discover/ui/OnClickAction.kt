/*
 * Wraps a CategoryClickAction in a plain no-argument lambda that invokes it.
 */
package discover.ui

import kotlin.Unit
import app.category2.CategoryClickAction

internal fun OnClickAction(
    onClick: CategoryClickAction,
): () -> Unit =
    {
        onClick()
    }
