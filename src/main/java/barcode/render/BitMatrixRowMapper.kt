/*
 * Expands a row index y into a stream of size colors, one per column from 0 to size - 1, through
 * BitMatrixPixelMapper.
 */
package barcode.render

import java.util.function.IntFunction
import java.util.stream.IntStream
import Ya.b_2

class BitMatrixRowMapper(private val size: Int, private val bitMatrix: b_2) :
    IntFunction<IntStream> {
    override fun apply(y: Int): IntStream {
        return IntStream.range(0, size)
            .map(BitMatrixPixelMapper(bitMatrix, y))
    }
}
