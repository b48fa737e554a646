package widgets;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.google.common.math.IntMath;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for an R8-merged class of library functions under the name widgets.AppHelpers, as
 * app.ui.util.UiHelpers calls them: {@link #lazyColumn} and {@link #lazyRow} are foundation's
 * LazyColumn and LazyRow with their composer, changed flags and defaults mask (hands on to
 * LazyDslKt), {@link #checkedAdd} is Guava's IntMath.checkedAdd.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** rememberSaveable(inputs, saver, key, init) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init,
            Composer composer, int changed, int defaults) {
        Function0<Object> initial = init;
        Saver<Object, ? extends Object> typedSaver = saver;
        return RememberSaveableKt.rememberSaveable(inputs, typedSaver, key, initial, composer, changed, defaults);
    }

    /** a + b, throwing ArithmeticException when the sum overflows an int. */
    public static int checkedAdd(int a, int b) {
        return IntMath.checkedAdd(a, b);
    }
}
