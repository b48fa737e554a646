package sources

/**
 * Stands in for the image source Coil 1's decoders are asked about (okio's BufferedSource), under
 * the name app.util.AppUtils.findDecoder uses.
 */
typealias ImageSource = okio.BufferedSource
