package io.sentry;

/**
 * Hands on to Sentry's package-private JsonReflectionObjectSerializer (its constructor is
 * package-private): turns an object of no known type into maps and lists, down to maxDepth.
 */
public final class CountingSource {
    private final JsonReflectionObjectSerializer serializer;

    public CountingSource(int maxDepth) {
        serializer = new JsonReflectionObjectSerializer(maxDepth);
    }

    public Object serialize(ILogger logger, Object object) throws Exception {
        return serializer.serialize(object, logger);
    }
}
