/*
 * Passes a value derived from the velocity to the hosting MainActivity when its sign opposes
 * state.g(), then always hands it to state.i and returns 0L.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.dorravex.android.ui.MainActivity;

public final class FragmentFlingListener implements U0.a_2 {

    public final p0.U_2 state;

    public final HomeFragment fragment;

    public FragmentFlingListener(p0.U_2 state, final HomeFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    // Notifies the activity when the scroll goes against the accumulated state.
    @Override
    public final long A(int i, long velocity) {
        p0.b0_2 state = (p0.b0_2) this.state;
        // A zero g() satisfies either test, so any nonzero f(velocity) notifies; g() of 2 with f
        // of 5 does not notify, while g() of 2 with f of -5 does.
        if ((state.g() >= 0.0f && I0.c_2.f(velocity) < 0.0f) || (state.g() <= 0.0f && I0.c_2.f(velocity) > 0.0f)) {
            FragmentActivity requiredActivity = this.fragment.requireActivity();
            final MainActivity activity = requiredActivity instanceof MainActivity ? (MainActivity) requiredActivity : null;
            if(activity != null) {
                activity.onContentScrolled(I0.c_2.f(velocity));
            }
        }
        state.i(I0.c_2.f(velocity));
        return 0L;
    }
}
