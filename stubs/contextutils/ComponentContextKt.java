package contextutils;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stands in for Hilt's FragmentGetContextFix under the name the Hilt-style fragment bases use:
 * {@link #isContextFixDisabled} hands on to FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class ComponentContextKt {
    private ComponentContextKt() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
