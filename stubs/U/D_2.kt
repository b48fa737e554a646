/*
 * Hands on to Compose foundation's LazyLayoutMeasureScope: [a] its measure(index, constraints) on
 * packed constraints, under its R8 name.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package U

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** measure(index, constraints) */
fun LazyLayoutMeasureScope.a(index: Int, constraints: Long): List<Placeable> = measure(index, Constraints(constraints))
