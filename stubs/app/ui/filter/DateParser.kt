/*
 * Stands in for the Shopify Buy SDK's date reader (com.shopify.graphql.support Utils.parseDateTime,
 * not served), relocated beside the response reader GraphNode, which reads the response's DateTime
 * scalars (createdAt, updatedAt, processedAt ...) through it.
 */
package app.ui.filter

import java.time.OffsetDateTime

/** Reads a GraphQL DateTime scalar. */
object DateParser {
    /** [value], an ISO 8601 date-time with offset ("2024-05-01T10:00:00Z"). */
    @JvmStatic
    fun parse(value: String): OffsetDateTime = OffsetDateTime.parse(value)
}
