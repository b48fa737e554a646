/** Stands in for Media3's Metadata (androidx.media3.common) under its R8 name I2.J: the class itself. */
package I2

typealias J_2 = androidx.media3.common.Metadata
