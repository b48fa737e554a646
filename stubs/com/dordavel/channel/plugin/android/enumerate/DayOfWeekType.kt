package com.dordavel.channel.plugin.android.enumerate

/**
 * Stand-in for Channel.io's plugin class DayOfWeekType (relocated), which no registry serves. The
 * days of the week of opening hours: [index] counts from Monday as 0, [string] is the short
 * English name, and [fromString] finds a day by that name, or null.
 */
enum class DayOfWeekType(val index: Int, val string: String) {
    MON(0, "mon"),
    TUE(1, "tue"),
    WED(2, "wed"),
    THU(3, "thu"),
    FRI(4, "fri"),
    SAT(5, "sat"),
    SUN(6, "sun");

    companion object {
        @JvmStatic fun fromString(text: String?): DayOfWeekType? = values().firstOrNull { it.string.equals(text, ignoreCase = true) }
    }
}
