package app.ui.basket

/** A fragment's or view's entry point into its component (ScopedComponent); only the component's type is checked. */
interface BasketEntryPoint
