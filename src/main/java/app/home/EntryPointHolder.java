package app.home;

/**
 * What the fragment component is cast to when a HomeFragment attaches (InjectedFragment).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface EntryPointHolder {
}
