package app.ui9

/**
 * An activity's entry point into its activity component (ComponentFactory); only the
 * component's type is checked.
 */
interface LoginUiState
