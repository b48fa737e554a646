/**
 * Stands in for Compose animation's AnimatedContentScopeImpl under its R8 name H.j: the scope
 * AnimatedContent hands each content, the content's AnimatedVisibilityScope. The library keeps
 * the class private to its file and its AnimatedContentScope interface sealed, so this one is the
 * visibility scope only, delegating to it.
 */
package H

import androidx.compose.animation.AnimatedVisibilityScope

class j_2(scope: AnimatedVisibilityScope) : AnimatedVisibilityScope by scope
