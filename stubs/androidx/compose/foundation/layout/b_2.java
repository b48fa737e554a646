package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Stands in for foundation-layout's BoxScopeInstance under the R8 name
 * androidx.compose.foundation.layout.b: [a] is the box scope that the hand-written boxes hand to
 * their content ([b] is align by its short name); it hands on to the real BoxScopeInstance.
 */
public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {}

    /** Modifier.align(alignment) */
    public Modifier b(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
