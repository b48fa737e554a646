/*
 * Extends the androidx LruCache so each owner supplies its own hooks. On removal, old entries go
 * back to a pool, sizes come from the stored values, and misses can be filled by create. The
 * constructor used fixes kind and target for the cache's lifetime. Every hook casts target, key
 * and value to the types for that kind, so entries of another shape raise ClassCastException.
 */
package app.imagecache

import android.text.TextUtils
import androidx.collection.LruCache
import auth.Auth0ApiClient
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.internal.measurement.zzb
import com.google.android.gms.internal.measurement.zzfr
import measurement.LinkDetailsMap
import memory.SharedState
import app.basket2.BasketFragment
import store.PagingUiState
import store.ReusePool
import tracking.BitmapTracker

/**
 * One LruCache type shared by three owners; [kind] picks the behaviour:
 * 0 for a [SharedState], 1 for an [Auth0ApiClient], 2 for a [LinkDetailsMap].
 */
class TypedLruCache : LruCache<Any, Any> {
    private val target: Any
    private val kind: Int

    /**
     * Fixed capacity of 20; with the default sizeOf of 1 per entry, this holds 20 entries.
     */
    constructor(linkDetails: LinkDetailsMap) : super(20) {
        kind = 2
        target = linkDetails
    }

    constructor(maxSize: Int, state: SharedState) : super(maxSize) {
        kind = 0
        target = state
    }

    constructor(client: Auth0ApiClient, maxSize: Int) : super(maxSize) {
        kind = 1
        target = client
    }

    /**
     * LruCache calls this on eviction, explicit removal and replacement (newValue non-null), so
     * the pool hand-back below also runs for replaced entries.
     */
    override fun entryRemoved(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?
    ) {
        when (kind) {

            0 -> {
                // Kind 0 returns the removed value's bitmap, extras and size to the SharedState's
                // pool under the same key.
                val old = oldValue as BasketAction
                ((target as SharedState).pool as BitmapPool).put(
                    key as CacheKey, old.bitmap, old.extras, old.size
                )
            }

            1 -> {
                val pagingKey = key as PagingUiState
                val old = oldValue as BasketFragment
                with(target as Auth0ApiClient) {
                    // A bitmap the client still tracks is left alone; only untracked ones are
                    // offered for reuse with their key, shareable flag and size.
                    if (!(this.diskCacheDisabled as BitmapTracker).isTracked(old.image)) {
                        (this.resource as ReusePool).offer(pagingKey, old.image, old.shareable, old.size)
                    }
                }
            }

            else -> {
                // Kind 2 does nothing extra on removal, since LruCache's default is empty.
                super.entryRemoved(evicted, key, oldValue, newValue)
            }
        }
    }

    /**
     * Each entry weighs its stored size, so maxSize for kinds 0 and 1 is in those same units; kind
     * 2 keeps the default weight of 1.
     */
    override fun sizeOf(key: Any, value: Any): Int =
        when (kind) {

            0 -> {
                (value as BasketAction).size
            }

            1 -> {
                (value as BasketFragment).size
            }

            else -> {
                super.sizeOf(key, value)
            }
        }

    /**
     * LruCache.get calls this on a miss; a null return stores nothing and makes get return null.
     */
    override fun create(key: Any): Any? =

        when (kind) {

            2 -> {
                val s = key as String
                L_2.f(s)
                with(target as LinkDetailsMap) {
                    checkReady()
                    L_2.f(s)
                    // An empty key gives null without reading any settings.
                    if (TextUtils.isEmpty(s)) {
                        null
                    } else {
                        val settings = settingsByApp
                        val d = settings[s] as zzfr.zzd?
                        if (d == null || d.zza() == 0) {
                            null
                        } else {
                            when {
                                settings.containsKey(s) && settings[s] != null -> {
                                    applySettings(s, settings[s] as zzfr.zzd)
                                }
                                else -> {
                                    loadSettings(s)
                                }
                            }
                            // The result is whatever resultCache holds for s after that call, read
                            // from a snapshot, or null if it holds nothing.
                            resultCache.snapshot()[s] as zzb?
                        }
                    }
                }
            }

            else -> {
                // Kinds 0 and 1 never create; the default returns null, so their misses stay
                // misses.
                super.create(key)
            }
        }
}
