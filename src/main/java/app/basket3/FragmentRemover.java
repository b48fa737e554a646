package app.basket3;

import androidx.fragment.app.D_2;
import androidx.fragment.app.c0_2;

import p0.E_2;

// removes the fragment with the given id when disposed
public final class FragmentRemover implements E_2
{
    public final c0_2 fragmentManager;
    public final int fragmentId;

    public FragmentRemover(final c0_2 fragmentManager, final int fragmentId) {
        this.fragmentManager = fragmentManager;
        this.fragmentId = fragmentId;
    }

    @Override
    public final void dispose() {
        final D_2 fragment = this.fragmentManager.A(this.fragmentId);
        // If no fragment has this id, dispose does nothing.
        if (fragment != null) {
            // Each removal uses its own transaction on the same fragment manager that found the
            // fragment.
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(this.fragmentManager);
            transaction.l(fragment);
            transaction.i(true);
        }
    }
}
