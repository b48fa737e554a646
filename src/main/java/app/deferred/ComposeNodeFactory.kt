package app.deferred

/** Makes a value of a Compose tree on demand; DelegatingFunction0 hands it on as a plain function. */
fun interface ComposeNodeFactory<T> {
    operator fun invoke(): T
}
