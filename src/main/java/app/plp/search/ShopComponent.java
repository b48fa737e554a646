package app.plp.search;

/**
 * The shop screen's entry point into its fragment component (ScopedComponent), as
 * BaseHiltViewModelFragment casts it before filling the ShopFragment's fields; only the
 * component's type is checked.
 */
public interface ShopComponent {
}
