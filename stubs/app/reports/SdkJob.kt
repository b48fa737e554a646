/**
 * Stands in for MoEngage core's sync trigger points (MoEngage is not served), under the name
 * SyncDataLog reads them by: the one it prints.
 */
package app.reports

enum class SdkJob {
    BACKGROUND_SYNC_RETRY,
}
