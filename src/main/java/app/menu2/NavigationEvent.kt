package app.menu2

/**
 * What the account screen is asked to do once, carried in ProfileViewState.handleScreenEvent
 * (wrapped in app.event.NavigationEvent so it is taken only once): [Navigation] to a destination,
 * [Link2] to open a link, [MenuItemEvent] for a tapped entry.
 */
interface NavigationEvent
