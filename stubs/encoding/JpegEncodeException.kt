package encoding

/**
 * Stands in for CameraX's ImageUtil.CodecFailedException (CameraX is not served): thrown by
 * app.util.AppUtils.imageProxyToJpeg when YuvImage can't encode the frame as JPEG.
 */
class JpegEncodeException(message: String) : Exception(message)
