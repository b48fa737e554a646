/**
 * Hands on to kotlin-reflect's NoLookupLocation (kotlin.reflect.jvm.internal.impl.incremental
 * .components): where a classifier lookup comes from (FROM_JAVA_LOADER and the rest, the real enum's).
 */
package lookup

typealias LookupLocation = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
