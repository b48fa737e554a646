/* Stands in for an unserved ad SDK's ad unit description (mangled path ads.AdUnitInfo). */
package ads

/** The ad unit an ad request is for. */
class AdUnitInfo
