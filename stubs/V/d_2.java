package V;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose foundation's LazyStaggeredGridIntervalContent (internal to foundation for
 * Kotlin code) under its R8 name V.d: the staggered grid content built by running a
 * LazyStaggeredGridScope block. The block runs with this stand-in as its scope; every call hands on
 * to the real LazyStaggeredGridIntervalContent in {@link #content}. Java, so that it can make the
 * real one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 implements LazyStaggeredGridScope {
    private LazyStaggeredGridScope real;
    public final LazyStaggeredGridIntervalContent content;

    public d_2(Function1 block) {
        this.content = new LazyStaggeredGridIntervalContent(scope -> {
            real = scope;
            block.invoke(this);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void item(Object key, Object contentType, StaggeredGridItemSpan span,
            Function3<? super LazyStaggeredGridItemScope, ? super Composer, ? super Integer, Unit> content) {
        real.item(key, contentType, span, content);
    }

    @Override
    public void items(int count, Function1<? super Integer, ? extends Object> key,
            Function1<? super Integer, ? extends Object> contentType,
            Function1<? super Integer, StaggeredGridItemSpan> span,
            Function4<? super LazyStaggeredGridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        real.items(count, key, contentType, span, itemContent);
    }
}
