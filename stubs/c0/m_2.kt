/**
 * Stands in for Compose foundation's CursorAnimationState under its R8 name c0.m: the blinking
 * cursor's alpha (the served class itself, internal to the library).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

internal typealias m_2 = androidx.compose.foundation.text.input.internal.CursorAnimationState
