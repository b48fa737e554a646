/* Stands in for an unserved ad SDK's flexible size (mangled path sizing.FlexibleSizeDetails). */
package sizing

/** The size range an ad of flexible size may take. */
class FlexibleSizeDetails
