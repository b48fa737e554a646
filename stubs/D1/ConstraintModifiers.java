package D1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/**
 * Stands in for ConstraintLayout for Compose's semantics hook under the name the files give it:
 * [apply] sets the layout's measurer as the designInfoProvider of the semantics, as
 * ConstraintLayout does on its modifier so that tools can read the constraints.
 */
public final class ConstraintModifiers {
    private ConstraintModifiers() {}

    /** semantics.designInfoProvider = measurer */
    public static void apply(SemanticsPropertyReceiver semantics, o_2 measurer) {
        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
    }
}
