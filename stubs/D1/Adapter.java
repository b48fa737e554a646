package D1;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.layout.Measurable;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.State;
import java.util.List;

/**
 * Stands in for ConstraintLayout for Compose's ConstraintSetForInlineDsl under the name the files
 * give it: the constraint set that a ConstraintLayout builds from its scope's constrain blocks.
 * It hands on to the real one; [setDirty] is its knownDirty flag, set when the scope's helpers
 * change so that the next measure applies the constraints again. D1.k is the same class.
 */
public final class Adapter implements ConstraintSet, RememberObserver {
    private final ConstraintSetForInlineDsl inline;

    public Adapter(ConstraintLayoutScope scope) {
        this.inline = new ConstraintSetForInlineDsl(scope);
    }

    /** The constraint set of the layout whose content runs in [scope]. */
    public Adapter(h_2 scope) {
        this(scope.getScope());
    }

    public boolean getDirty() {
        return inline.getKnownDirty();
    }

    public void setDirty(boolean dirty) {
        inline.setKnownDirty(dirty);
    }

    @Override
    public void applyTo(State state, List<? extends Measurable> measurables) {
        inline.applyTo(state, measurables);
    }

    @Override
    public boolean isDirty(List<? extends Measurable> measurables) {
        return inline.isDirty(measurables);
    }

    @Override
    public void onRemembered() {
        inline.onRemembered();
    }

    @Override
    public void onForgotten() {
        inline.onForgotten();
    }

    @Override
    public void onAbandoned() {
        inline.onAbandoned();
    }
}
