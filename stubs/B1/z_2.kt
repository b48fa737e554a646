/**
 * Stands in for Compose UI's DialogProperties under its R8 name B1.z: the flags a dialog window is
 * shown with, read by the dialog wrapper ([C_2]).
 */
package B1

class z_2(
    /** Whether a back press asks the dialog to be dismissed (dismissOnBackPress). */
    @JvmField val a: Boolean = true,
    /** Whether a touch outside the dialog asks it to be dismissed (dismissOnClickOutside). */
    @JvmField val b: Boolean = true,
    /** Whether the window takes the platform's default width (usePlatformDefaultWidth). */
    @JvmField val c: Boolean = true,
) {
    /**
     * The synthetic defaults constructor: each set bit of [defaults] gives the matching argument its
     * default value (7 takes every default).
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this(true, true, true)
}
