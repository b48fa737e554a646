package app.imagecache

/**
 * Options of the in-memory LRU image cache, held by the image loader's memory configuration
 * beside its size fraction and cache policy.
 */
class CacheOptions
