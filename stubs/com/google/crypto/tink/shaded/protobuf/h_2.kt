/*
 * Stands in for the shaded protobuf ByteString of Tink under its R8 name h: [h] copies a part of
 * an array (ByteString.copyFrom). Hands on to the real shaded ByteString.
 */
package com.google.crypto.tink.shaded.protobuf

object h_2 {
    /** The bytes of [bytes] from [offset], [size] of them, as a ByteString. */
    @JvmStatic
    fun h(offset: Int, size: Int, bytes: ByteArray): ByteString = ByteString.copyFrom(bytes, offset, size)
}
