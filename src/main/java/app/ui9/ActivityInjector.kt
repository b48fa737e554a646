package app.ui9

/**
 * MainActivity's entry point into its activity component (ComponentFactory), through which
 * app.login.ActivityInjector sets the activity's fields.
 */
interface ActivityInjector
