package app.scroll

/**
 * The speed ramp of an auto-scroll (app.scroll.ScrollAnimator): it ramps up over [rampUpDuration]
 * from [startTime] to half speed, and after [stopTime] (-1 while running) ramps down over
 * [rampDownDuration] from [stopValue]. [speedFactor] is the target speed in pixels per millisecond,
 * negative for up; [lastDeltaTime] is when the last scroll step was taken.
 */
class ViewHelper(
    var speedFactor: Float = 0.0f,
    var rampUpDuration: Int = 500,
    var rampDownDuration: Int = 500,
) {
    var startTime: Long = Long.MIN_VALUE
    var stopTime: Long = -1L
    var lastDeltaTime: Long = 0L
    var stopValue: Float = 0.0f

    /** The ramp's value at [time]: 0 before the start, up to 0.5 while running, then on to 1 as it stops. */
    fun valueAt(time: Long): Float {
        if (time < startTime) {
            return 0.0f
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * ((time - startTime).toFloat() / rampUpDuration).coerceIn(0.0f, 1.0f)
        }
        return (1.0f - stopValue) + stopValue * ((time - stopTime).toFloat() / rampDownDuration).coerceIn(0.0f, 1.0f)
    }
}
