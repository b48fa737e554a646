package app.ui.bridge

import java.util.UUID

/**
 * Supplies a random [UUID] for kinds 0 and 2 and the default test tag for kind 1.
 */
class DefaultIdSupplier(val kind: Int) : Function0<Any> {

    /**
     * Kinds 0 and 2, and any unknown kind, return a fresh random UUID on each call; only kind 1
     * returns a fixed tag.
     */
    override fun invoke(): Any = when (kind) {
        0 -> UUID.randomUUID()
        1 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }

    companion object {
        val uuidFactory = DefaultIdSupplier(0)
        val tagFactory = DefaultIdSupplier(1)
        val fallbackUuidFactory = DefaultIdSupplier(2)
    }
}
