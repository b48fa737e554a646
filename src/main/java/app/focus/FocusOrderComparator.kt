@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.focus

import app.deferred.FocusNode
import app.deferred.getFocusNode

/**
 * Compares two [Focusable]s and tells if one should come before or after the other in
 * the hierarchy.
 *
 * -1 => lhs comes before rhs, or only lhs is focusable
 *  1 => lhs comes after rhs, or only rhs is focusable
 *  0 => neither is focusable OR both belong to the same node
 */
internal object FocusOrderComparator : Comparator<Focusable> {
    /**
     * Focusable items sort first, ordered by their nodes' position in the tree; non-focusable
     * items sort after all of them.
     */
    override fun compare(lhs: Focusable, rhs: Focusable): Int {
        if (lhs.isFocusable() && rhs.isFocusable()) {
            val lhsNode = lhs.getFocusNode()
            val rhsNode = rhs.getFocusNode()

            // Both belong to the same node.
            if (lhsNode == rhsNode) {
                return 0
            }

            // Ancestors of each node, ordered from the root down to the node itself.
            val lhsParents = mutableListOf<FocusNode>()
            var lhsAncestor: FocusNode? = lhsNode
            while (lhsAncestor != null) {
                // Inserting at index 0 keeps each path root-first, so index i on both paths is the
                // same depth.
                lhsParents.add(0, lhsAncestor)
                lhsAncestor = lhsAncestor.parent
            }
            val rhsParents = mutableListOf<FocusNode>()
            var rhsAncestor: FocusNode? = rhsNode
            while (rhsAncestor != null) {
                rhsParents.add(0, rhsAncestor)
                rhsAncestor = rhsAncestor.parent
            }

            // The first ancestors that differ decide the order.
            for (i in 0..minOf(lhsParents.size - 1, rhsParents.size - 1)) {
                if (lhsParents[i] != rhsParents[i]) {
                    // The first differing entries share a parent (or are both roots), so
                    // focusOrder decides between siblings.
                    return lhsParents[i].focusOrder.compareTo(rhsParents[i].focusOrder)
                }
            }
            // Reached only when one path is a prefix of the other.
            error("Could not find a common ancestor between the two FocusModifiers.")
        }

        return if (lhs.isFocusable()) -1 else if (rhs.isFocusable()) 1 else 0
    }
}
