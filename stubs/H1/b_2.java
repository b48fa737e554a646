package H1;

import D1.Adapter;
import D1.h_2;
import D1.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import p0.w_2;

/**
 * Stands in for R8's outlined remember helpers under the name H1.b, as far as their purpose can be
 * made out: [j] closes the open group and opens the next replace group, returning its remembered
 * value; [n] wraps rememberCoroutineScope's scope in its canceller and remembers it; [f], [d]
 * and [e] make and remember a ConstraintLayout's measurer, scope and constraint set on its first
 * pass.
 */
public final class b_2 {
    private b_2() {}

    /** Remembers a new canceller holding scope (rememberCoroutineScope's first pass). */
    public static w_2 n(CoroutineScope scope, Composer composer) {
        w_2 holder = new w_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** Remembers a new Measurer for density (ConstraintLayout's first pass). */
    public static o_2 f(Density density, Composer composer) {
        o_2 measurer = new o_2(density);
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    /** Remembers a new ConstraintLayoutScope (ConstraintLayout's first pass). */
    public static h_2 d(Composer composer) {
        h_2 scope = new h_2();
        composer.updateRememberedValue(scope);
        return scope;
    }

    /** Remembers the constraint set of scope (ConstraintLayout's first pass). */
    public static Adapter e(h_2 scope, Composer composer) {
        Adapter constraintSet = new Adapter(scope);
        composer.updateRememberedValue(constraintSet);
        return constraintSet;
    }

    /**
     * Ends the open group (a node when isNode) and starts the replace group key, returning the
     * value remembered there (Composer.Empty on its first pass).
     */
    public static Object j(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
