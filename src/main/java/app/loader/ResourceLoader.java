/*
 * Opens a classpath resource relative to ResourceLoader's class and returns null, after logging a
 * warning, when the resource is missing.
 */
package app.loader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader
{
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    public final InputStream openResource(String resourceName)
    {
        InputStream stream = ResourceLoader.class.getResourceAsStream(resourceName);
        if (stream == null)
            logger.log(Level.WARNING, "File " + resourceName + " not found");
        return stream;
    }
}
