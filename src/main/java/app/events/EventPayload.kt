package app.events

/** What an event dispatched through [EventDispatcher] carries. */
interface EventPayload
