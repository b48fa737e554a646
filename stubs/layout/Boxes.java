package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for foundation-layout's Box(modifier, contentAlignment, propagateMinConstraints,
 * content) under the mangled name layout.Boxes, in the composer form with changed flags and
 * defaults mask the hand-written product cell calls. Hands on to BoxKt.Box (content: a composable
 * lambda, as R.f_2.a takes it).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Boxes {
    private Boxes() {}

    public static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, (Function3) x0.a_2.content(content), composer, changed, defaults);
    }
}
