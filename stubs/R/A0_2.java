package R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** Stands in for foundation-layout's RowScope under its R8 name R.A0: [a] is weight. */
public interface A0_2 extends RowScope {
    /** Modifier.weight(weight, fill) */
    default Modifier a(Modifier modifier, float weight, boolean fill) {
        return weight(modifier, weight, fill);
    }
}
