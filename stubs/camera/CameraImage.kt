package camera

import common.ExifDataBuilder

/**
 * Stands in for CameraX's ImageProxy (CameraX is not served), as app.util.AppUtils.imageProxyToJpeg
 * reads a frame: its format, size, planes and the capture info that fills the EXIF data.
 */
interface CameraImage {
    val width: Int
    val height: Int
    fun getFormat(): Int
    fun getPlanes(): Array<CameraPlane>
    fun getImageInfo(): CameraImageInfo?
}

/** CameraX's PlaneProxy: one plane of a frame; [plane] is the platform's android.media.Image.Plane. */
class CameraPlane(val plane: Any)

/** CameraX's ImageInfo: what the camera knows of a frame, written into the EXIF data. */
interface CameraImageInfo {
    fun populateExifData(builder: ExifDataBuilder)
}
