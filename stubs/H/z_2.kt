/*
 * Stands in for Compose animation's ContentTransform constructor under its R8 name H.z, in its
 * defaults form: bit 8 of [mask] leaves the size transform at its default (SizeTransform()).
 */
package H

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex) */
fun z_2(targetContentEnter: EnterTransition, initialContentExit: ExitTransition, targetContentZIndex: Float, mask: Int): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex)

/** targetContentEnter */
val ContentTransform.a: EnterTransition
    get() = targetContentEnter

/** initialContentExit */
val ContentTransform.b: ExitTransition
    get() = initialContentExit
