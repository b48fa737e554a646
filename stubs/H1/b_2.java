package H1;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import p0.w_2;

/**
 * Stands in for R8's outlined remember helpers under the name H1.b, as far as their purpose can be
 * made out: [n] wraps rememberCoroutineScope's scope in its canceller and remembers it.
 */
public final class b_2 {
    private b_2() {}

    /** Remembers a new canceller holding scope (rememberCoroutineScope's first pass). */
    public static w_2 n(CoroutineScope scope, Composer composer) {
        w_2 holder = new w_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
