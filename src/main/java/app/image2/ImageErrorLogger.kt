/*
 * Six shared arity-1 instances differ only in kind. Logging goes through Timber.e with the
 * throwable taken from the error state's result.
 */
package app.image2

import coil.compose.AsyncImagePainter.State.Error
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import androidx.compose.ui.Modifier as Modifier2

/**
 * Kinds 0 to 3 log a failed image load; the other kinds return the modifier unchanged.
 */
class ImageErrorLogger(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0, 1, 2, 3 -> {
                // A value that is not an Error throws ClassCastException here; the result is Unit
                // whatever was logged.
                val error = p1 as Error
                Timber.e(error.result.throwable)
                Unit
            }
            else -> p1 as Modifier2
        }
    }

    companion object {
        @JvmField val first = ImageErrorLogger(1, 0)
        @JvmField val second = ImageErrorLogger(1, 1)
        @JvmField val third = ImageErrorLogger(1, 2)
        @JvmField val fourth = ImageErrorLogger(1, 3)
        @JvmField val fifth = ImageErrorLogger(1, 4)
        @JvmField val sixth = ImageErrorLogger(1, 5)
    }
}
