/**
 * Stands in for MoEngage core's SyncHandler (MoEngage is not served), as the sync log messages in
 * app.reports name it: the handler that schedules the SDK's background and app-close data syncs.
 * Nothing is scheduled.
 */
package app.reports

class SyncHandler
