/*
 * Stands in for Compose UI's NodeCoordinator (internal to the library) under its R8 name
 * app.deferred.b0: the library's class itself, with [U0] its tail node and [c] its measured size
 * (packed IntSize) under their R8 names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.deferred

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

internal typealias b0_2 = NodeCoordinator

/** NodeCoordinator.tail */
internal fun NodeCoordinator.U0(): Modifier.Node = tail

/** NodeCoordinator.size, packed (width in the high 32 bits, height in the low) */
internal val NodeCoordinator.c: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
