package textutil

import kotlin.math.ceil
import kotlin.math.roundToInt

/** A text width in pixels rounded up to whole pixels, so that laid-out text is never clipped. */
fun ceilToIntPx(value: Float): Int = ceil(value).roundToInt()
