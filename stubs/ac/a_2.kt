/**
 * Stands in for MoEngage's traffic source (source attribution of a session) under its R8 name
 * ac.a; MoEngage is not served. Built positionally by SharedUtilsKt.parseSourceAttribution as
 * (source, medium, campaign_name, campaign_id, content, term, source_url, extras) and read by
 * SharedUtilsKt.attributionToJson as [a] source, [b] medium, [c] campaign name, [d] campaign id,
 * [e] source url, [f] content, [g] term, [h] extras; each field keeps its own meaning.
 */
package ac

class a_2(
    source: String?,
    medium: String?,
    campaignName: String?,
    campaignId: String?,
    content: String?,
    term: String?,
    sourceUrl: String?,
    extras: Map<String, String>,
) {
    @JvmField val a: String? = source
    @JvmField val b: String? = medium
    @JvmField val c: String? = campaignName
    @JvmField val d: String? = campaignId
    @JvmField val e: String? = sourceUrl
    @JvmField val f: String? = content
    @JvmField val g: String? = term
    @JvmField val h: Map<String, String> = extras
}
