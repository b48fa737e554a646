package searchbar

/** The search toolbar's entry point into its view component (ScopedComponent), as SearchToolbarFactory casts it; only the component's type is checked. */
interface SearchComponent
