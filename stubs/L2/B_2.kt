/**
 * Stands in for Media3's Util (androidx.media3.common.util) under its R8 name L2.B: [C] is
 * inflate(input, output, inflater). Hands on to the real Util.
 */
package L2

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import java.util.zip.Inflater

object B_2 {
    /** Util.inflate(input, output, inflater) */
    @JvmStatic
    fun C(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater): Boolean =
        Util.inflate(input, output, inflater)
}
