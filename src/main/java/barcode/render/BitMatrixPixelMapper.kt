/*
 * For one fixed row y, maps each column x to black where bitMatrix.a(x, y) holds, else white.
 */
package barcode.render

import android.graphics.Color
import java.util.function.IntUnaryOperator
import Ya.b_2

class BitMatrixPixelMapper(private val bitMatrix: b_2, private val y: Int) :
    IntUnaryOperator {
    override fun applyAsInt(x: Int): Int {
        return if (bitMatrix.a(x, y)) Color.BLACK else Color.WHITE
    }
}
