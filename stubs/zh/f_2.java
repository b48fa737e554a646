package zh;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stands in for Hilt's FragmentComponentManager and ViewComponentManager (merged by R8 under the
 * name zh.f_2): hands on to them through managers.ComponentManager. {@link #t()} is
 * generatedComponent(), {@link #c(Context)} Hilt's findActivity.
 */
public class f_2 extends managers.ComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public f_2(View view) {
        super(view);
    }

    public final Object t() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
