/**
 * Stands in for Compose UI's DelegatingNode under its R8 name b1.n_2, the real class: [o] its first
 * delegate (the library's internal `delegate`; further delegates follow through child).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias n_2 = DelegatingNode

/** DelegatingNode.delegate */
val n_2.o: Modifier.Node?
    get() = delegate
