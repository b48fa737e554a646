/**
 * Stands in for foundation-layout's BoxScope under its R8 name R.x: the scope that the
 * hand-written boxes hand to their content slots (BoxScopeInstance, the stand-in
 * androidx.compose.foundation.layout.b_2, is one). It is BoxScope itself.
 */
package R

import androidx.compose.foundation.layout.BoxScope

typealias x = BoxScope
