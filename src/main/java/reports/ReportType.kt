package reports

/**
 * Kind of a stored crash/diagnostic report. The ordinal picks the file prefix when a report is
 * written (see AppUtils.createCrashReport), so the order must stay.
 */
enum class ReportType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck,
}
