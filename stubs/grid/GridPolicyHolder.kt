/**
 * Stands in for foundation's GridSlotCache (internal there) under the name the hand-written lazy
 * grid remembers it by (grid.GridPolicyHolder): hands on to [slots] and keeps the last slots it
 * gave, computed again only when the constraints or the density change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package grid

import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import gridlayout.GridSlotsProvider

class GridPolicyHolder(private val slots: GridSlotsProvider) : LazyGridSlotsProvider {
    private var cachedConstraints = Constraints()
    private var cachedDensity = 0f
    private var cachedSlots: LazyGridSlots? = null

    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        val cached = cachedSlots
        if (cached != null && cachedConstraints == constraints && cachedDensity == density.density) {
            return cached
        }
        cachedConstraints = constraints
        cachedDensity = density.density
        val computed: LazyGridSlots = slots.invoke(density, constraints)
        cachedSlots = computed
        return computed
    }
}
