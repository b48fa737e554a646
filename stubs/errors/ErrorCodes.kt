/**
 * Stands in for media3's MediaMetricsListener.ErrorInfo under the mangled path errors.ErrorCodes:
 * the playback error code and sub-code that the metrics listener reports for a player error. The
 * real class is private to media3's MediaMetricsListener, so the pair is held here; [kind] is the
 * class-merging tag R8 passes as the third argument.
 */
package errors

class ErrorCodes(
    @JvmField val code: Int,
    @JvmField val subCode: Int,
    @JvmField val kind: Int,
)
