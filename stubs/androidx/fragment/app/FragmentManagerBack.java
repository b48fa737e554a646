package androidx.fragment.app;

/**
 * Hands on to FragmentManager's package-private handleOnBackPressed, which the back-press
 * callback's kind 4 runs inline in the first commit (pending actions executed, then the back stack
 * popped while the manager's own back callback is enabled, otherwise the press handed to the
 * activity's dispatcher): the library keeps those members package-private or private.
 */
public final class FragmentManagerBack {
    private FragmentManagerBack() {
    }

    public static void handleOnBackPressed(FragmentManager fragmentManager) {
        fragmentManager.handleOnBackPressed();
    }
}
