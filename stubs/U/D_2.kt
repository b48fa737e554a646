/*
 * Stands in for Compose foundation's LazyLayoutMeasureScope under its R8 name U.D: the served
 * interface itself, with [a] its measure(index, constraints) on packed constraints.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package U

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias D_2 = LazyLayoutMeasureScope

/** measure(index, constraints) */
fun LazyLayoutMeasureScope.a(index: Int, constraints: Long): List<Placeable> = measure(index, Constraints(constraints))
