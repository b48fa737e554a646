/** Stands in for kotlin-reflect's lookup locations: where a classifier lookup comes from. */
package lookup

enum class LookupLocation {
    FROM_JAVA_LOADER,
}
