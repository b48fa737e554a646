package app.events

/** Where an event dispatched through [EventDispatcher] comes from. */
interface EventSource
