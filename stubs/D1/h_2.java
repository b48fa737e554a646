package D1;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for ConstraintLayout for Compose's ConstraintLayoutScope under the R8 name D1.h: the
 * scope that a ConstraintLayout's content runs in, holding the real scope ([getScope]) that its
 * constraint set reads. [getB] is the scope's helpersHashCode, [k] its reset, [i] its createRefs
 * (whose [Refs#b] is the scope again, as the references object reaches its outer scope), [h]
 * createRef, [e] createGuidelineFromStart(fraction), [f] createGuidelineFromTop(fraction), and the
 * static [b] Modifier.constrainAs.
 */
public final class h_2 {
    /** The receiver of constrainAs, which R8 made static: the modifier does not read its scope. */
    private static final ConstraintLayoutScope MODIFIER_SCOPE = new ConstraintLayoutScope();

    private final ConstraintLayoutScope scope = new ConstraintLayoutScope();

    public ConstraintLayoutScope getScope() {
        return scope;
    }

    /** helpersHashCode */
    public int getB() {
        return scope.getHelpersHashCode();
    }

    /** reset() */
    public void k() {
        scope.reset();
    }

    /** createRefs() */
    public Refs i() {
        return new Refs(this);
    }

    /** createRef() */
    public ConstrainedLayoutReference h() {
        return scope.createRef();
    }

    /** createGuidelineFromStart(fraction) */
    public ConstraintLayoutBaseScope.VerticalAnchor e(float fraction) {
        return scope.createGuidelineFromStart(fraction);
    }

    /** createGuidelineFromTop(fraction) */
    public ConstraintLayoutBaseScope.HorizontalAnchor f(float fraction) {
        return scope.createGuidelineFromTop(fraction);
    }

    /** modifier.constrainAs(ref, constrainBlock) */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, ConstrainedLayoutReference ref, Function1<?, ?> constrainBlock) {
        return MODIFIER_SCOPE.constrainAs(modifier, ref, (Function1<? super ConstrainScope, Unit>) constrainBlock);
    }

    /** The references object of createRefs(): [b] is the scope that makes each reference. */
    public static final class Refs {
        public final h_2 b;

        Refs(h_2 scope) {
            this.b = scope;
        }
    }
}
