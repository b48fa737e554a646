package Q3;

import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

/**
 * Stands in for Paging's HintHandlerKt under the R8 name Q3.w: {@link #d} is
 * ViewportHint.shouldPrioritizeOver(previous, loadType), handed on to the served paging library.
 */
public final class w_2 {
    private w_2() {
    }

    /** Whether hint current should replace hint previous for loadType (both paging ViewportHints). */
    public static boolean d(Object current, Object previous, LoadType loadType) {
        return HintHandlerKt.shouldPrioritizeOver((ViewportHint) current, (ViewportHint) previous, loadType);
    }
}
