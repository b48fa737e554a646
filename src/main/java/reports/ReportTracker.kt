package reports

/**
 * The report upload that crash shield keeps track of: once it has recorded a crash for this
 * class, the upload callbacks that check it ([ReportCallback] path 0) stop acting.
 */
object ReportTracker
