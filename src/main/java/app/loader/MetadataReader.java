/*
 * Reads a list of entries from a serialized metadata stream. readMetadata wraps the stream in an
 * ObjectInputStream, hands an empty list to an f_2 object, lets its readExternal fill it, and then
 * returns that list. The input is closed in every outcome, and errors while closing are only
 * logged.
 */
package app.loader;

import Da.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader
{
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream metadataFile)
    {
        // A null stream gives an empty list rather than an exception.
        if (metadataFile == null)
            return (List) Collections.emptyList();

        ObjectInputStream objectInputStream = null;

        try
        {
            objectInputStream = new ObjectInputStream(metadataFile);

            f_2 metadataEntries = new f_2();

            List actionBeans = new ArrayList<>();
            // The local reference is what gets returned, so entries count only if readExternal
            // adds them to this list.
            metadataEntries.a = actionBeans;

            metadataEntries.readExternal(objectInputStream);

            // A stream that parses but yields no entries counts as a failure, so a non-null stream
            // never produces an empty result.
            if (actionBeans.isEmpty())
                throw new IllegalStateException("Empty metadata");

            return actionBeans;
        }
        catch (IOException e)
        {
            // I/O and header errors become an unchecked IllegalStateException with the original
            // cause attached.
            throw new IllegalStateException("Unable to parse metadata file", e);
        }
        finally
        {
            // Close the wrapping stream if it was created, otherwise the raw input.
            if (objectInputStream != null)
            {
                try
                {
                    objectInputStream.close();
                }
                catch (IOException e)
                {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
            else
            {
                // Reached when the ObjectInputStream constructor failed, so the raw stream still
                // has to be closed.
                try
                {
                    metadataFile.close();
                }
                catch (IOException e)
                {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
