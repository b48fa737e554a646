/**
 * Stands in for Media3's MetadataInputBuffer (androidx.media3.extractor.metadata) under its R8
 * name n3.a: the class itself; [e] is its data buffer.
 */
package n3

import java.nio.ByteBuffer

typealias a_2 = androidx.media3.extractor.metadata.MetadataInputBuffer

/** data */
val a_2.e: ByteBuffer? get() = data
