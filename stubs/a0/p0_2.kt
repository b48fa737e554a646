/*
 * Stands in for Compose foundation's text-field cursor LaunchedEffect block under its R8 name a0.p0
 * (TextFieldCursor's cursor modifier): each time the text or selection changes, the cursor is
 * shown and its blinking started again. Built with the animation state and no continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class p0_2(
    @JvmField val cursorAnimation: c0.m_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cursorAnimation.snapToVisibleAndAnimate()
    }
}
