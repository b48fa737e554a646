/**
 * Stands in for Media3's ParsableBitArray (androidx.media3.common.util) under its R8 name C3.g,
 * made from a byte array and its limit (the trailing values are R8's merge tags): [r] is
 * setPosition, [i] readBits and [g] getPosition. Hands on to the real ParsableBitArray.
 */
package C3

import androidx.media3.common.util.ParsableBitArray

class g_2(data: ByteArray, limit: Int, @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") tag: Byte) {
    private val bits = ParsableBitArray(data, limit)

    /** setPosition(position) */
    fun r(position: Int) = bits.setPosition(position)

    /** readBits(numBits) */
    fun i(numBits: Int): Int = bits.readBits(numBits)

    /** getPosition() */
    fun g(): Int = bits.position
}
