/**
 * Stands in for Media3's MetadataInputBuffer (androidx.media3.extractor.metadata) under its R8
 * name n3.a: the served class itself.
 */
package n3

typealias a_2 = androidx.media3.extractor.metadata.MetadataInputBuffer
