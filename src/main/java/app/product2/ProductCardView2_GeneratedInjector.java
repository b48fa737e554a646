package app.product2;

/**
 * What the view component is cast to when a ProductCardView2 is built (its init). It has no
 * members: the component that is one is also a ScopedComponent, whose appComponent and scope
 * fill the view's fields.
 */
public interface ProductCardView2_GeneratedInjector {
}
