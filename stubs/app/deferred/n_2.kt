/**
 * Stands in for Compose UI's DelegatingNode under its R8 name app.deferred.n_2, the real class:
 * [o] its first delegate (the library's internal `delegate`; later delegates follow through child).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias n_2 = DelegatingNode

/** DelegatingNode.delegate */
val n_2.o: Modifier.Node?
    get() = delegate
