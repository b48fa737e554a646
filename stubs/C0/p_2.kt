/**
 * Stands in for Compose UI's Modifier.Node under its R8 name C0.p_2: the node that modifier
 * elements create, the real class.
 */
package C0

import androidx.compose.ui.Modifier

typealias p_2 = Modifier.Node
