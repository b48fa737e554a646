/*
 * Stands in for the zoomable-image library's state (the first commit's copy of that library is not
 * served): what the gesture lambda of app.compose.lambdas.LambdaDispatch (kind 7) reads to decide
 * whether a pan or zoom is consumed.
 */
package zoom

/** The zoom state of one zoomable content. */
class ZoomableState {
    /** Gestures are considered only while enabled. */
    @JvmField
    var enabled: Boolean = true

    /** The decision of the current gesture once made; null until then. */
    @JvmField
    var consumeGesture: Boolean? = null

    @JvmField
    var status: ZoomStatus = ZoomStatus.NotZoomed

    @JvmField
    val transform = Transform()

    /** The content's scale and its offset along each axis. */
    class Transform {
        @JvmField
        var scale: Float = 1.0f

        @JvmField
        val offsetX = BoundedOffset()

        @JvmField
        val offsetY = BoundedOffset()
    }

    /** An offset with its current value ([e]) and the lower ([f]) and upper ([g]) bound it may reach. */
    class BoundedOffset {
        @JvmField
        var value: Float = 0.0f

        @JvmField
        var f: Float = 0.0f

        @JvmField
        var g: Float = 0.0f

        fun e(): Any = value
    }
}
