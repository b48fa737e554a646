package lazygrid;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import grid.GridPolicyHolder;
import grid.GridState;
import kotlin.jvm.functions.Function1;
import layout.Arrangements;

/**
 * Stands in for foundation's LazyGrid (internal there) under the name the hand-written lazy grid
 * calls (lazygrid.LazyGridCore): a vertical grid of the columns [slots] gives, its rows
 * [mainAxisSpacing] dp apart and its columns [crossAxisSpacing] apart (the spacing of the grid's
 * layout.SpacedArrangement), handing on to the real
 * LazyGrid. The changed bits of the hand-written caller are laid out for its own parameters, so
 * the real function is told nothing is known (0) and compares for itself.
 */
public final class LazyGridCore {
    private LazyGridCore() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyGrid(GridState state, GridPolicyHolder slots, Modifier modifier, PaddingValues contentPadding,
            boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, float mainAxisSpacing,
            Dp crossAxisSpacing, Function1 content, Composer composer, int changed, int changed1) {
        LazyGridKt.LazyGrid(modifier, state.state, slots, contentPadding, reverseLayout, true, flingBehavior,
                userScrollEnabled, Arrangements.spacedBy(mainAxisSpacing), Arrangements.spacedBy(crossAxisSpacing.getValue()),
                content, composer, 0, 0, 0);
    }
}
