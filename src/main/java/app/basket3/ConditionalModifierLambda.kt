/*
 * Composable lambdas kept as top-level values: three extend a receiver Modifier through helper
 * calls with fixed arguments, and one is empty content.
 */
package app.basket3

import R.A0_2
import R.B0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val paddingModifier: @Composable Modifier.() -> Modifier = { c_2.e(this, 0f) }
val heightModifier: @Composable Modifier.() -> Modifier = { c_2.g(this, 0f, 50f, 1) }
val emptyContent: @Composable A0_2.() -> Unit = {}
val weightModifier: @Composable Modifier.() -> Modifier = { B0_2.a.a(this, 1f, true) }
