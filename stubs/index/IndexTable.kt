/* Stands in for the index that app/core5/SdkHelper's variant 23 keeps beside its [cache.CacheStore]. */
package index

class IndexTable
