package app.login3

/**
 * What the fragment component is cast to when an OtpFragment attaches (HiltFragmentBase). It has
 * no members; the component that is one is also a ScopedComponent, which fills the fields.
 */
interface OtpFragmentInjector
