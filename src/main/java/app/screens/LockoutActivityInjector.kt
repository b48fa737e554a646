package app.screens

/**
 * LockoutActivity's entry point into its activity component (ComponentFactory); the activity has
 * nothing injected, so only the component's type is checked.
 */
interface LockoutActivityInjector
