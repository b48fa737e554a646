package app.navigation

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Defines the listener for adding elevation when scroll view content is moved outside
 * the appbar.
 */
class AppBarElevationListener(
    private val appBarLayout: AppBarLayout,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Elevation is 4dp once scrolled away from the top and zero at scrollY 0.
        appBarLayout.elevation = if (scrollY > 0) 4f.dpToPx() else 0f
    }
}
