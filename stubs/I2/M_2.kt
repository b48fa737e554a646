/** Stands in for Media3's PlaybackException under its R8 name I2.M: the class itself. */
package I2

typealias M_2 = androidx.media3.common.PlaybackException
