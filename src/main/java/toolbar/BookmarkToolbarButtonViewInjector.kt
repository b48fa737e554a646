package toolbar

/**
 * The entry point BookmarkToolbarButtonView casts its view component to before reading the app
 * component's providers; the shared component (app.config2.ScopedComponent) implements it.
 */
interface BookmarkToolbarButtonViewInjector
