/**
 * Stands in for media3's VideoFrameReleaseHelper under its R8 name c3.t, as its display listener
 * (the merged CallbackDispatcher.a(display)) sets the vsync timing: the library keeps these fields
 * private, so the stand-in holds them itself: [i] the vsync duration, [j] the vsync offset, in
 * nanoseconds (C.TIME_UNSET while unknown).
 */
package c3

class t_2 {
    @JvmField
    var i: Long = androidx.media3.common.C.TIME_UNSET

    @JvmField
    var j: Long = androidx.media3.common.C.TIME_UNSET
}
