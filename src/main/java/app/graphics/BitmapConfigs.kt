package app.graphics

import android.graphics.Bitmap
import android.os.Build

/** Checks on bitmap configs. */
object BitmapConfigs {
    /** True for the HARDWARE config (API 26+), whose bitmaps cannot be drawn into. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
