package app.imagecache

/**
 * The image memory cache [CacheFactory] builds: a lookup asks the strong [cache] first, then the
 * weak [pool]; a new bitmap goes to the strong cache, which passes it to the pool when it lets go.
 */
class CombinedCache(val cache: Cache, val pool: BitmapPool) {

    operator fun get(key: CacheKey): CacheValue? = cache.get(key) ?: pool.get(key)

    operator fun set(key: CacheKey, value: CacheValue) {
        cache.set(key, value.bitmap, value.extras)
    }
}
