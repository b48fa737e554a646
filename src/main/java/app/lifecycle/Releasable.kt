package app.lifecycle

/** Something that lets go of what it holds when disposed. */
interface Releasable {
    fun dispose()
}
