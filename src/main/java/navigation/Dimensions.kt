package navigation

import app.navigation.dpToPxInt

/** [dp] in pixels on this device's display. */
fun dpToPx(dp: Int): Int = dp.dpToPxInt()
