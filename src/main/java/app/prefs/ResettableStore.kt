package app.prefs

/**
 * A store that keeps data for the signed-in session in memory. reset() drops it, so the next read
 * loads it again.
 */
interface ResettableStore {
    fun reset()
}
