package common

import java.nio.ByteOrder

/**
 * Stands in for CameraX's ExifData.Builder (CameraX is not served): the EXIF attributes of a JPEG
 * by name, in four groups (primary image, EXIF, GPS, interoperability), each name kept in the group
 * its tag belongs to.
 */
class ExifDataBuilder(val byteOrder: ByteOrder) {
    val attributes: List<MutableMap<String, String>> = List(4) { LinkedHashMap() }

    fun setAttribute(name: String, value: String, attributes: List<MutableMap<String, String>>) {
        attributes[groupOf(name)][name] = value
    }

    fun setAttributeIfMissing(name: String, value: String, attributes: List<MutableMap<String, String>>) {
        attributes[groupOf(name)].putIfAbsent(name, value)
    }

    /** The Orientation tag for a clockwise rotation: 0 is 1, 90 is 6, 180 is 3, 270 is 8. */
    fun setOrientationDegrees(degrees: Int) {
        val orientation = when (((degrees % 360) + 360) % 360) {
            90 -> 6
            180 -> 3
            270 -> 8
            else -> 1
        }
        setAttribute("Orientation", orientation.toString(), attributes)
    }

    private fun groupOf(name: String): Int = when {
        name.startsWith("GPS") -> 2
        name == "InteroperabilityIndex" -> 3
        name in EXIF_TAGS -> 1
        else -> 0
    }

    private companion object {
        val EXIF_TAGS = setOf(
            "ExposureTime", "FNumber", "ExposureProgram", "ISOSpeedRatings", "ExifVersion",
            "DateTimeOriginal", "DateTimeDigitized", "ComponentsConfiguration", "ShutterSpeedValue",
            "ApertureValue", "BrightnessValue", "ExposureBiasValue", "MaxApertureValue", "MeteringMode",
            "LightSource", "Flash", "FocalLength", "SubSecTime", "SubSecTimeOriginal",
            "SubSecTimeDigitized", "FlashpixVersion", "ColorSpace", "PixelXDimension", "PixelYDimension",
            "FocalPlaneResolutionUnit", "FileSource", "SceneType", "CustomRendered", "ExposureMode",
            "WhiteBalance", "DigitalZoomRatio", "SceneCaptureType", "Contrast", "Saturation", "Sharpness",
        )
    }
}
