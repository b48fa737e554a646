/*
 * Serves as the result of a Compose disposable effect, so this cleanup runs when the effect leaves
 * composition; it keeps only the manager and the container id.
 */
package app.basket3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// removes the fragment with the given id when disposed
public final class FragmentRemover implements DisposableEffectResult
{
    public final FragmentManager fragmentManager;
    public final int fragmentId;

    public FragmentRemover(final FragmentManager fragmentManager, final int fragmentId) {
        this.fragmentManager = fragmentManager;
        this.fragmentId = fragmentId;
    }

    @Override
    public final void dispose() {
        final Fragment fragment = this.fragmentManager.findFragmentById(this.fragmentId);
        // Nothing happens if no fragment holds that id, for example when it was already removed.
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go ahead even after the host's state is
            // saved, where commit would throw; the removal may then be lost on restore.
            this.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
