/* Stands in for the cache that app/core5/SdkHelper's variant 23 keeps beside its [index.IndexTable] ([kind] as built there). */
package cache

class CacheStore(private val kind: Int)
