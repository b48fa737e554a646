package app.actions

/** What a named action carries to its [ActionHandler]. */
interface ActionPayload
