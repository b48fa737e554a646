package app.compat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

/** The views' property animators, kept weakly so that a view that goes away takes its animator with it. */
object ViewCompatHelper {
    @JvmStatic
    val viewMap: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()
}
