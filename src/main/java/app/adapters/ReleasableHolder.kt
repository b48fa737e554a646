package app.adapters

/** Holds a resource that DispatchAdapter's kind-0 consumer lets go of. */
class ReleasableHolder(@JvmField val resource: Resource) {
    /** What the holder keeps until it is released. */
    fun interface Resource {
        fun release()
    }
}
