package wellbeing

/**
 * The wellbeing score a day's log records, stored in DailyLog.wellbeingScore by ordinal; choosing
 * the score already logged stores WORSE's ordinal instead.
 */
enum class WellbeingScore {
    WORSE,
}
