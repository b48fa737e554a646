package T;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose foundation's LazyGridIntervalContent (internal to foundation for Kotlin
 * code) under its R8 name T.i, which R8 merged with LazyGridScope, its only implementation: the
 * lazy grid content built by running a LazyGridScope block. The block runs with this stand-in as
 * its scope, so that hand-written blocks that cast their scope to T.i_2 find it; every call hands
 * on to the real LazyGridIntervalContent in {@link #content}. {@link #U0} is the R8 name of
 * items(count, itemContent) with the other arguments defaulted. Java, so that it can make the real
 * one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 implements LazyGridScope {
    private LazyGridScope real;
    public final LazyGridIntervalContent content;

    public i_2(Function1 block) {
        this.content = new LazyGridIntervalContent(scope -> {
            real = scope;
            block.invoke(this);
            return Unit.INSTANCE;
        });
    }

    /** items(count, key = null, span = null, contentType = { null }, itemContent), the item content an x0.a_2 or a real lambda. */
    public static void U0(LazyGridScope scope, int count, Object itemContent) {
        Function1<Integer, Object> contentType = index -> null;
        scope.items(count, null, null, contentType, (Function4) x0.a_2.content(itemContent));
    }

    @Override
    public void item(Object key, Function1<? super LazyGridItemSpanScope, GridItemSpan> span, Object contentType,
            Function3<? super LazyGridItemScope, ? super Composer, ? super Integer, Unit> content) {
        real.item(key, span, contentType, content);
    }

    @Override
    public void items(int count, Function1<? super Integer, ? extends Object> key,
            Function2<? super LazyGridItemSpanScope, ? super Integer, GridItemSpan> span,
            Function1<? super Integer, ? extends Object> contentType,
            Function4<? super LazyGridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        real.items(count, key, span, contentType, itemContent);
    }
}
