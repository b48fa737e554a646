package accountview

/**
 * The entry point PhoneNumberView casts its view component to before reading the app
 * component's providers; the shared component (app.config2.ScopedComponent) implements it.
 */
interface PhoneNumberViewInjector
