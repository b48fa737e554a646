package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose animation's AnimatedVisibilityKt under its R8 name androidx.compose.animation.a:
 * {@link #c} AnimatedVisibility(visible, modifier, enter, exit, label, content) with the composer
 * passed by hand; the content is the real composable lambda behind an x0.a_2.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Transition.AnimatedEnterExitImpl(visible, modifier, enter, exit, shouldDisposeBlock, content)
     * with the composer passed by hand (internal to Compose animation; reached from Java), the
     * lookahead callback left at its default; the content is the real composable lambda behind an
     * x0.a_2. Only LoyaltyCardLambda's never-built kind 0 calls it.
     */
    @SuppressWarnings("unchecked")
    public static void a(Object transition, Object visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            Object shouldDispose, Object content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedEnterExitImpl(
                (androidx.compose.animation.core.Transition<Object>) transition,
                (kotlin.jvm.functions.Function1<Object, Boolean>) visible, modifier, enter, exit,
                (kotlin.jvm.functions.Function2<? super EnterExitState, ? super EnterExitState, Boolean>) shouldDispose, null,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, kotlin.Unit>) x0.a_2.content(content),
                composer, changed, 32);
    }

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) inside a Column,
     * its unused ColumnScope receiver removed by R8: the callers' changed bits still give the
     * receiver slot 0 (static), so it is handed on with ColumnScopeInstance. Bits 1 to 4 of defaults
     * leave modifier, enter, exit and label at their defaults.
     */
    @SuppressWarnings("unchecked")
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, kotlin.Unit>) x0.a_2.content(content),
                composer, changed, defaults);
    }
}
