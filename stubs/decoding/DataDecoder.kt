package decoding

import okio.BufferedSource

/**
 * Stands in for Coil 1's Decoder (the served Coil 2 has decoder factories instead): a decoder says
 * whether it can decode [source]; app.util.AppUtils.findDecoder picks the first that can.
 */
interface DataDecoder {
    fun handles(source: BufferedSource): Boolean
}
