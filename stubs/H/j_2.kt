/**
 * Stands in for Compose animation's AnimatedContentScopeImpl under its R8 name H.j: the scope
 * AnimatedContent hands each content, an AnimatedContentScope that is the content's
 * AnimatedVisibilityScope. The library keeps the class private to its file, so this one delegates
 * to the visibility scope itself.
 */
package H

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

class j_2(scope: AnimatedVisibilityScope) : AnimatedContentScope, AnimatedVisibilityScope by scope
