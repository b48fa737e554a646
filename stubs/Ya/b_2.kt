/**
 * Stands in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix) under its R8 name Ya.b: it
 * holds the real matrix; [a] is get(x, y), true where the module is dark.
 */
package Ya

import com.google.zxing.common.BitMatrix

class b_2(@JvmField val matrix: BitMatrix) {
    /** BitMatrix.get(x, y) */
    fun a(x: Int, y: Int): Boolean = matrix.get(x, y)
}
