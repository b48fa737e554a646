package repository

import moengage.model.TypefaceProvider2

/**
 * Stands in for the marketing SDK's local repository (the "Core_LocalRepositoryImpl" that the
 * core.logs messages name), relocated code that is not served here. The log messages hold it;
 * app.core.LocalRepository asks it for the instance's message repository, made on first use.
 */
class SessionPreferences {
    private val messages by lazy { TypefaceProvider2() }

    fun messageRepository(): TypefaceProvider2 = messages
}
