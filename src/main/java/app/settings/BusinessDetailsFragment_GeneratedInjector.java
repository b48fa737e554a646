package app.settings;

/**
 * What the fragment component is cast to when a BusinessDetailsFragment attaches
 * (Hilt_BusinessDetailsFragment). It has no members: the component that is one is also a
 * ScopedComponent, whose appComponent and componentFactory fill the fields.
 */
public interface BusinessDetailsFragment_GeneratedInjector {
}
