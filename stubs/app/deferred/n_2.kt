/**
 * Hands on to Compose UI's DelegatingNode under the R8 name of its member [o]: its first delegate
 * (the library's internal `delegate`; later delegates follow through child).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/** DelegatingNode.delegate */
val DelegatingNode.o: Modifier.Node?
    get() = delegate
