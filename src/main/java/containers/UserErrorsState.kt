package containers

/** The user errors a mutation's payload holds, as CallbackRouter's apply (kind 1) reads them. */
class UserErrorsState
