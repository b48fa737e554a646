package com.moengage.core

/**
 * Stand-in for MoEngage's SDK entry point (com.moengage.core.MoEngage), which no registry serves.
 * MainApplication creates one and then runs its own set-up under [a]'s lock; this holder only
 * supplies that shared initialisation handler.
 */
class MoEngage {
    /** The initialisation handler: a lock that serialises set-up attempts. */
    class InitHandler {
        @JvmField
        val lock = Any()
    }

    companion object {
        @JvmField
        val a = InitHandler()
    }
}
