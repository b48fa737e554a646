package io.sentry;

/**
 * Stands in for Sentry's DirectoryProcessor (package-private in the SDK) under the R8 name
 * io.sentry.n: the real class, with {@link #a} as its isRelevantFileName, the test its directory
 * listing filter (io.sentry.CacheFileFilter, kind 0) applies to each file name.
 */
public abstract class n_2 extends DirectoryProcessor {
    protected n_2(IScopes scopes, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        super(scopes, logger, flushTimeoutMillis, maxQueueSize);
    }

    /** isRelevantFileName(fileName) */
    public final boolean a(String fileName) {
        return isRelevantFileName(fileName);
    }
}
