/**
 * Stands in for Compose foundation's CursorAnimationState under its R8 name c0.m: the blinking
 * cursor's alpha (the served class itself, internal to the library), with [b] its alpha state
 * (the library keeps the state behind the alpha private: read through the public alpha, [CursorAlpha.g]).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

internal typealias m_2 = androidx.compose.foundation.text.input.internal.CursorAnimationState

/** The cursor alpha's state (R8 b); its [CursorAlpha.g] is the current alpha. */
internal val m_2.b: CursorAlpha
    get() = CursorAlpha(this)

/** A cursor animation's alpha as its float state is read: [g] the value. */
internal class CursorAlpha(private val state: m_2) {
    fun g(): Float = state.cursorAlpha
}
