package repository

/**
 * Stands in for the marketing SDK's local repository (the "Core_LocalRepositoryImpl" that the
 * core.logs messages name), relocated code that is not served here. The log messages only hold
 * it; none of its members is called.
 */
class SessionPreferences
