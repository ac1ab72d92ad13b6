/*
 * Produces a random UUID as 32 hex characters without hyphens.
 */
package app.oaid;

import java.util.UUID;

public abstract class UuidGenerator {
    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
