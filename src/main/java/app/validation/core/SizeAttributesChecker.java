/*
 * Rejects a Length annotation whose bounds are negative or inverted, throwing StorageException at
 * the first failing check; equal bounds such as min 3 and max 3 pass.
 */
package app.validation.core;

import app.analytics.error.StorageException;

import app.validation.annotation.Length;

public class SizeAttributesChecker {

    public static void checkSizeAttributes(Length sizeAnnotation) throws StorageException {
        int min = sizeAnnotation.min();
        int max = sizeAnnotation.max();
        if (min < 0)
            throw new StorageException("min can't be negative");
        if (max < 0)
            throw new StorageException("max can't be negative");
        if (max < min)
            throw new StorageException("max should be bigger than min");
    }
}
