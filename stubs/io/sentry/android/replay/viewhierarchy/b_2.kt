@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect

/**
 * Stands in for sentry-android-replay's ImageViewHierarchyNode under its R8 name, handing on to
 * the library's node, placed at its visible rect and visible when that rect is not empty.
 */
class b_2(width: Int, height: Int, elevation: Float, parent: d_2?, shouldMask: Boolean, visibleRect: Rect) : d_2(
    ViewHierarchyNode.ImageViewHierarchyNode(
        visibleRect.left.toFloat(), visibleRect.top.toFloat(), width, height, elevation, 0, parent?.node, shouldMask,
        false, !visibleRect.isEmpty, visibleRect,
    ),
)
