package com.dorravex.model.shared.product

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Unlike MetaFieldTags, value is never null here.
 */
data class ProductMetaFieldState(
    val key: String,
    val value: String,
) {
    /**
     * The end of a countdown metafield (the product cell's countdown): [value] read as an ISO
     * date-time, placed in [timezoneId] (the info config's countdown timezone, the device's zone
     * when null) unless the value names its own offset.
     */
    fun getCountdownEndDate(timezoneId: String?): ZonedDateTime {
        val zone = timezoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        val parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(value, ZonedDateTime::from, LocalDateTime::from)
        return parsed as? ZonedDateTime ?: (parsed as LocalDateTime).atZone(zone)
    }
}
