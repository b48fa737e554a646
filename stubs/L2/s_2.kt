/**
 * Hands on to Media3's ParsableByteArray (androidx.media3.common.util) under its R8 name L2.s_2:
 * [F] is setPosition, [a] bytesLeft, [g] readInt, [t] readUnsignedByte, [G] skipBytes, [e]
 * readBytes(into, offset, length); [b] is the read position and [c] the limit.
 */
package L2

import androidx.media3.common.util.ParsableByteArray

typealias s_2 = ParsableByteArray

/** setPosition(position) */
fun ParsableByteArray.F(position: Int) = setPosition(position)

/** bytesLeft() */
fun ParsableByteArray.a(): Int = bytesLeft()

/** readInt() */
fun ParsableByteArray.g(): Int = readInt()

/** readUnsignedByte() */
fun ParsableByteArray.t(): Int = readUnsignedByte()

/** skipBytes(count) */
fun ParsableByteArray.G(count: Int) = skipBytes(count)

/** readBytes(into, offset, length) */
fun ParsableByteArray.e(into: ByteArray, offset: Int, length: Int) = readBytes(into, offset, length)

/** getPosition() */
val ParsableByteArray.b: Int get() = position

/** limit() */
val ParsableByteArray.c: Int get() = limit()

/** getData(), the backing array */
val ParsableByteArray.a: ByteArray get() = data
