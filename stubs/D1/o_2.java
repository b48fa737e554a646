package D1;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.Measurer;
import java.util.List;

/**
 * Stands in for ConstraintLayout for Compose's Measurer under the R8 name D1.o: it is the real
 * Measurer, with [e] for its performLayout (places the measured children in the placement scope).
 */
public class o_2 extends Measurer {
    public o_2(Density density) {
        super(density);
    }

    /** performLayout(scope, measurables) */
    @SuppressWarnings("unchecked")
    public final void e(Placeable.PlacementScope scope, List<?> measurables) {
        performLayout(scope, (List<? extends Measurable>) measurables);
    }
}
