package M9;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stands in for an R8-merged class under the name M9.b_2; only {@link #u} is written: Hilt's
 * DefaultViewModelFactories.getFragmentFactory, which the injected fragment bases hand their
 * default factory to.
 */
public final class b_2 {
    private b_2() {
    }

    public static ViewModelProvider.Factory u(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
