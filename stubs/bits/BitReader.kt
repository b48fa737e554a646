// Stands in for media3's ParsableBitArray under the mangled path bits.BitReader, as the stream
// header readers in UiHelpers call it (readBits, readBit, skipBits, skipBit, bitsLeft).
package bits

typealias BitReader = androidx.media3.common.util.ParsableBitArray
