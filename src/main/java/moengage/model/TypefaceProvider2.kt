package moengage.model

/**
 * The marketing SDK's message repository of one instance, as the core's local repository hands
 * it out (app.core.LocalRepository.getMessageRepository); the stand-in SDK keeps no messages.
 */
class TypefaceProvider2
