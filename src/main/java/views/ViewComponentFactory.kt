package views

/** A view's entry point into its view component (ScopedComponent); only the component's type is checked. */
interface ViewComponentFactory
