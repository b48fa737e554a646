package app.core3

/**
 * The marketing SDK's core repository of one instance: it syncs the config, device info, logs and
 * reports ([CoreSyncLogMessage] names each step).
 */
class CoreRepository
