package app.instagram;

/**
 * What the fragment component is cast to when an InstagramPostFragment attaches (HiltFragmentBase).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface InstagramPostEntryPoint {
}
