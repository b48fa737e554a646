package app.page;

/**
 * What the fragment component is cast to when a PageFragment attaches (InjectedPageFragment).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface PageFragment_GeneratedInjector {
}
