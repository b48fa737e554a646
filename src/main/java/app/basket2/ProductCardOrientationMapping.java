package app.basket2;

/**
 * What the fragment component is cast to when a BasketFragment attaches (InjectableFragment).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface ProductCardOrientationMapping {
}
