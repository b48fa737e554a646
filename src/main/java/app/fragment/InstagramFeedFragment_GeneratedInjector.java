package app.fragment;

/**
 * What the fragment component is cast to when an InstagramFeedFragment attaches (InjectedFragment).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface InstagramFeedFragment_GeneratedInjector {
}
