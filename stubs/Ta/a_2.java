package Ta;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Stands in for an R8-merged class under the name Ta.a_2; only {@link #c} and {@link #v} are written:
 * {@link #c} is foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter) with its composer, changed flags and default mask, handed on to the served ImageKt;
 * {@link #v} is kotlin.collections' filterNotNull (the fade-in/fade-out hosts' non-null keys).
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** filterNotNull: the non-null elements of items, in order, handed on to the served CollectionsKt. */
    public static <T> java.util.List<T> v(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }
}
