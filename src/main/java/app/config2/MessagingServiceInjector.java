package app.config2;

/**
 * The entry point GeneratedMessagingService casts its service component to before reading the app
 * component's providers. Has no members; the shared component (ScopedComponent) implements it.
 */
public interface MessagingServiceInjector {}
