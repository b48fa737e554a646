/*
 * Stands in for a lambda class that R8 merged under this name, as app/core5/SdkHelper builds it:
 * [kind] 0 is kotlinx.serialization's new per-class cache entry (a [serialization.CacheEntry]),
 * 29 the MoEngage migration's log line before the attribute cache table is copied.
 */
package deferred

import serialization.CacheEntry

class DeferredCall(private val owner: Any?, private val kind: Int) : () -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> CacheEntry()
        else -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data"
    }
}
