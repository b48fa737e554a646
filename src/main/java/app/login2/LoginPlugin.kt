package app.login2

/**
 * A single sign-on provider that the login screen can offer beside its own form.
 */
interface LoginPlugin
