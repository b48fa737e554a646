package app.webview;

/**
 * Has no members. Whatever is cast to it must also be a ScopedComponent.
 */
public interface WebViewFragmentInjector {}
