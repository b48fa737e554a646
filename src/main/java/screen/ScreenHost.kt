package screen

/** A screen whose top bar draws a back icon (ThemedComposable kinds 3 and 13). */
interface ScreenHost {
    /** Leaves the screen. */
    fun goBack()
}
