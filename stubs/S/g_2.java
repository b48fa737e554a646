package S;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose foundation's LazyListIntervalContent (internal to foundation for Kotlin
 * code) under its R8 name S.g: the lazy list content built by running a LazyListScope block, with
 * {@link #T0} the R8 name of items(count, key, contentType, itemContent). Every member hands on to
 * the real LazyListIntervalContent it holds. Java, so that it can make the real one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 implements LazyListScope {
    public final LazyListIntervalContent content;

    public g_2(Function1 block) {
        this.content = new LazyListIntervalContent(block);
    }

    /** items(count, key, contentType, itemContent), the item content an x0.a_2 or a real lambda. */
    public void T0(int count, Function1 key, Function1 contentType, Object itemContent) {
        content.items(count, key, contentType, (Function4) x0.a_2.content(itemContent));
    }

    @Override
    public void items(int count, Function1<? super Integer, ? extends Object> key, Function1<? super Integer, ? extends Object> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        content.items(count, key, contentType, itemContent);
    }

    @Override
    public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> itemContent) {
        content.item(key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> itemContent) {
        content.stickyHeader(key, contentType, itemContent);
    }
}
