/**
 * Stands in for ZXing's barcode writers under their R8 name Pa.a (merged, [kind] picks one): [m]
 * is encode(contents, format, width, height, hints), handed on to ZXing's MultiFormatWriter, which
 * picks the writer for the format asked for.
 */
package Pa

import Ya.b_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

class a_2(@JvmField val kind: Int) {
    /** encode(contents, format, width, height, hints); throws WriterException when it can't. */
    fun m(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): b_2 =
        b_2(MultiFormatWriter().encode(contents, format, width, height, hints))
}
