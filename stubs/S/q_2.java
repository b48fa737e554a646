package S;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose foundation's LazyListScope under its R8 name S.q, with the compiled
 * default-argument forms the hand-written lists call: {@link #a} items(count, key, itemContent)
 * and {@link #b} item(content), the defaulted arguments given by the mask as the compiler passes
 * it (the defaults are LazyListScope's own: no key, content type null). Both hand on to the real
 * LazyListScope, with the real composable lambda behind the x0.a_2 content.
 */
@SuppressWarnings("rawtypes")
public interface q_2 extends LazyListScope {
    /** items(count, key = null, contentType = { null }, itemContent); mask bit 2 defaults key, bit 4 contentType. */
    static void a(LazyListScope scope, int count, Function1 key, Object itemContent, int mask) {
        Function1 givenKey = (mask & 2) != 0 ? null : key;
        Function1<Integer, Object> contentType = index -> null;
        scope.items(count, givenKey, contentType, (Function4) x0.a_2.content(itemContent));
    }

    /** item(key = null, contentType = null, content) */
    static void b(LazyListScope scope, Object content) {
        scope.item(null, null, (Function3) x0.a_2.content(content));
    }
}
