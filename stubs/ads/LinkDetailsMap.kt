/* Stands in for an unserved ad SDK's link details (mangled path ads.LinkDetailsMap). */
package ads

/** The link details of an ad, keyed by link. */
class LinkDetailsMap
