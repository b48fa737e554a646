package app.hooks

/** Told when its owner shuts down. */
interface LifecycleHook {
    fun shutdown()
}
