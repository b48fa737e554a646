package app.reports

/** Log messages of the reports batching that carry no state, built only when logged. */
object ReportsLogMessages {
    @JvmField
    val batchDataLog: () -> Any? = { "Core_ReportsHandler batchData() : Batching data" }
}
