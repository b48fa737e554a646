package app.product.list;

/**
 * What the fragment component is cast to when an OrdersFragment attaches (HiltFragmentBase).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface BasketRepository {
}
