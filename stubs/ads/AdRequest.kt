/*
 * Stands in for an unserved ad SDK's ad request (mangled path ads.AdRequest): only the source
 * whose ad unit DelegatingCallback's kind 15 reads.
 */
package ads

/** One request for an ad, made from [source]. */
class AdRequest(@JvmField val source: Source) {
    /** Where the request comes from: the ad unit it asks for. */
    class Source(@JvmField val adUnitInfo: AdUnitInfo)
}
