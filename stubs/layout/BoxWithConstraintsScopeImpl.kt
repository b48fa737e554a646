/**
 * Stands in for foundation-layout's BoxWithConstraintsScopeImpl (internal to the library) under
 * the path the compiled image lambdas cast a BoxWithConstraints' scope to: the public
 * BoxWithConstraintsScope itself.
 */
package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias BoxWithConstraintsScopeImpl = BoxWithConstraintsScope
