/*
 * Formats a number's low byte as two lowercase hex digits, e.g. 300 to 2c.
 */
package app.analytics2

val hexFormatter = HexByteFormatter()

class HexByteFormatter : (Number) -> String {
    override fun invoke(value: Number): String = "%02x".format(value.toByte())
}
