package app.navigation

import android.content.res.Resources

/** dp to pixels on the system display's density, as [DisplayMetricsUtil] works them out. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.dpToPxInt(): Int = DisplayMetricsUtil.dpToPxInt(this)

/** A dp size that may be fractional, in whole pixels. */
fun Float.toPixel(): Int = DisplayMetricsUtil.dpToPx(this)
