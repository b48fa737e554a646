package containers

/** The user errors [state] paired with the [value] they came with (CallbackRouter's apply, kind 1). */
class UserErrorsResult(@JvmField val state: UserErrorsState, @JvmField val value: Any?)
