// Stands in for Hilt's FragmentGetContextFix under the R8 name E6.l that the Hilt-style fragment
// bases call (j0): hands on to FragmentGetContextFix.isFragmentGetContextFixDisabled.
package E6;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class l {
    private l() {
    }

    /** Whether the app's component disables Hilt's fragment getContext fix. */
    public static boolean j0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
