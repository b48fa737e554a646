package E2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its R8 name E2.b:
 * static {@link #a(Composer)} reads its current value (null when none is provided), and the
 * instance {@link #a} provides an owner ({@code provides}). Hands on to the served object.
 */
public final class b_2 {
    /** The LocalViewModelStoreOwner object. */
    public static final b_2 a = new b_2();

    private b_2() {}

    /** LocalViewModelStoreOwner.current */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /** LocalViewModelStoreOwner provides owner */
    public ProvidedValue<ViewModelStoreOwner> a(ViewModelStoreOwner owner) {
        return LocalViewModelStoreOwner.INSTANCE.provides(owner);
    }
}
