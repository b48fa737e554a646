/**
 * Stands in for MoEngage core's SyncMeta (MoEngage is not served): the id, interval and tag of one
 * scheduled data sync, as SyncDataLog prints it.
 */
package app.reports

data class SyncMeta(val id: Int, val syncInterval: Long, val syncTag: String)
