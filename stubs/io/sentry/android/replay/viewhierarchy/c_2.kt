@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import io.sentry.android.replay.util.TextLayout

/**
 * Stands in for sentry-android-replay's TextViewHierarchyNode under its R8 name, handing on to the
 * library's node.
 */
class c_2(
    layout: TextLayout?,
    dominantColor: Int?,
    paddingLeft: Int,
    paddingTop: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    elevation: Float,
    distance: Int,
    parent: d_2?,
    shouldMask: Boolean,
    isImportantForContentCapture: Boolean,
    isVisible: Boolean,
    visibleRect: Rect,
) : d_2(
    ViewHierarchyNode.TextViewHierarchyNode(
        layout, dominantColor, paddingLeft, paddingTop, x.toFloat(), y.toFloat(), width, height, elevation,
        distance, parent?.node, shouldMask, isImportantForContentCapture, isVisible, visibleRect,
    ),
)
