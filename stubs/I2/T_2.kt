/** Stands in for Media3's Player under its R8 name I2.T, as a PlayerView is handed it: the interface itself. */
package I2

typealias T_2 = androidx.media3.common.Player
