package common

import java.io.FilterOutputStream
import java.io.OutputStream

/**
 * Stands in for CameraX's ExifOutputStream (CameraX is not served): the JPEG written through it
 * reaches [out] unchanged; [data] keeps the attributes CameraX would write as the APP1 segment.
 */
class ExifWriterStream(out: OutputStream, val data: ExifPayload) : FilterOutputStream(out) {
    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
    }
}
