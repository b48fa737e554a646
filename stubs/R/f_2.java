package R;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Stands in for foundation-layout's SpacerKt and BoxKt (R8-merged) under the R8 name R.f. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {}

    /** Spacer(modifier) */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, (Function3) x0.a_2.content(content), composer, changed, defaults);
    }
}
