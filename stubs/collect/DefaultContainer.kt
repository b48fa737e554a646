/*
 * Stands in for a collection library's shared default instance that R8 initialises from
 * app.media.ContentActionParser's constructor; nothing is read from it.
 */
package collect

/** The one shared default container. */
class DefaultContainer private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultContainer()
    }
}
