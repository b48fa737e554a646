/**
 * Stands in for Compose UI's Composer.materializeModifier (published only for Compose's own
 * inline functions) under the path node.materializeModifier that the hand-written layouts import:
 * resolves a modifier's composed parts in the current composition. Hands on to C0.a_2, which
 * calls the real ComposedModifierKt.materializeModifier.
 */
package node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** composer.materializeModifier(modifier) */
fun Composer.materializeModifier(modifier: Modifier): Modifier = C0.a_2.d(modifier, this)
