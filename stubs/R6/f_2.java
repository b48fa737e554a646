package R6;

/**
 * Stands in for an R8-merged class of served library functions under the name R6.f_2. Only
 * {@link #i0} is written so far: Kotlin's ResultKt.throwOnFailure, which the suspend state
 * machines call on the value they resume with. It rethrows a failure held in the app's own
 * failed-result box (Ji.t_2) or in Kotlin's Result, and returns otherwise.
 */
public final class f_2 {
    private f_2() {
    }

    public static void i0(Object result) {
        if (result instanceof Ji.t_2) {
            f_2.<RuntimeException>rethrow(((Ji.t_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Modifier.border(width dp, colour, shape); see {@link BorderFunctions}. */
    public static androidx.compose.ui.Modifier t(androidx.compose.ui.Modifier modifier, float width, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return BorderFunctions.border(modifier, width, color, shape);
    }

    /**
     * Constraints(minWidth, maxWidth) in its defaults form, packed: bit 1 of mask leaves minWidth at 0,
     * bit 2 maxWidth at Infinity, bits 4 and 8 the height bounds (0, Infinity), which the form never
     * takes.
     */
    public static long e(int minWidth, int maxWidth, int mask) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? androidx.compose.ui.unit.Constraints.Infinity : maxWidth,
                0, androidx.compose.ui.unit.Constraints.Infinity);
    }

    /** Constraints.offset(horizontal, vertical) of packed constraints. */
    public static long a0(int horizontal, int vertical, long constraints) {
        return BorderFunctions.offset(horizontal, vertical, constraints);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
