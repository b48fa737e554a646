/**
 * Stands in for Media3's BasePlayer under its R8 name I2.i, as far as the video player's click
 * handler asks it: [g] isPlaying().
 */
package I2

interface i_2 {
    /** isPlaying() */
    fun g(): Boolean
}
