package app.login;

/**
 * Has no members. Whatever is cast to it must also be an AppComponentHolder.
 */
public interface EmailLoginFragmentInjector {}
