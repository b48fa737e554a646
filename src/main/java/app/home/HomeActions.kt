package app.home

/**
 * An action of the home screen that one of its buttons runs when clicked (the chat buttons).
 */
typealias HomeActions = () -> Unit
