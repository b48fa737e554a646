/*
 * A top bar content lambda that draws nothing in its scope.
 */
package app.login3

import R.TopBarScope
import androidx.compose.runtime.Composable

val VennTopBarContent: @Composable TopBarScope.() -> Unit = {}
