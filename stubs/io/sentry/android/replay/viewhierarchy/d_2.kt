@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.sentry.android.replay.viewhierarchy

/**
 * Stands in for sentry-android-replay's ViewHierarchyNode under its R8 name: wraps the library's
 * real [node]. [c] is the node's elevation; setting [f] (the children) hands them on to it.
 */
abstract class d_2(@JvmField val node: ViewHierarchyNode) {
    val c: Float get() = node.elevation

    var f: List<d_2>? = null
        set(value) {
            field = value
            node.children = value?.map { it.node }
        }
}
