package app.gallery;

/**
 * What the fragment component is cast to when a SubscriptionManagementFragment attaches (InjectableSheetFragment).
 * It has no members: the component that is one is also a ScopedComponent, whose appComponent and
 * componentFactory fill the fields.
 */
public interface TypefaceProvider2 {
}
