/**
 * Stands in for foundation-layout's BoxWithConstraintsScope under the name the product cell
 * lambdas cast a BoxWithConstraints' scope to; it is the scope itself.
 */
package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias ConstrainedBoxScope = BoxWithConstraintsScope
