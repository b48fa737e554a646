package wishlistui

/** A fragment's or view's entry point into its component (ScopedComponent); only the component's type is checked. */
interface WishlistComponent
