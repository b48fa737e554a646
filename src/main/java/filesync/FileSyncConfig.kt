package filesync

/** The settings of the file sync; the graph only asks for [DEFAULT]. */
class FileSyncConfig private constructor() {
    companion object {
        /** The one configuration the graph uses. */
        @JvmField
        val DEFAULT = FileSyncConfig()
    }
}
