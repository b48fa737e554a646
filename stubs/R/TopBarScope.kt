/**
 * Stands in for the receiver of a top bar's content slots under the name the hand-written
 * lambdas import (R.TopBarScope): the actions and title slots lay their content out in a row, so
 * it is Compose foundation's RowScope itself, and the scope the bar passes in fits.
 */
package R

import androidx.compose.foundation.layout.RowScope

typealias TopBarScope = RowScope
