package handlers

/**
 * An event handed to a UiHelpers subclass, which says through accepts whether it takes it.
 */
interface Event
