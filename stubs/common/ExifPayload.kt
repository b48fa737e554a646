package common

import java.nio.ByteOrder

/**
 * Stands in for CameraX's ExifData: the byte order and the attribute groups that
 * [ExifWriterStream] puts in front of a JPEG.
 */
class ExifPayload(val byteOrder: ByteOrder, val attributes: List<Map<String, String>>)
