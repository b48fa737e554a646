package wellbeing

/**
 * The wellbeing score a day's log records, stored in DailyLog.wellbeingScore by ordinal; choosing
 * the score already logged clears it to -1, DailyLog's unlogged default.
 */
enum class WellbeingScore {
    WORSE,
}
