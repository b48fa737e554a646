/**
 * Stands in for Compose UI's PopupProperties under its R8 name B1.K: the flags a popup window is
 * shown with, read by the popup layout ([F_2]).
 */
package B1

class K_2(
    /** Whether the popup window takes focus (focusable). */
    @JvmField val a: Boolean = false,
    /** Whether a back press asks the popup to be dismissed (dismissOnBackPress). */
    @JvmField val b: Boolean = true,
    /** Whether a touch outside the popup asks it to be dismissed (dismissOnClickOutside). */
    @JvmField val c: Boolean = true,
)
