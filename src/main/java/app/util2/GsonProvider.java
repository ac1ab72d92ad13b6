/*
 * Returns a new default-configured Gson on every call; no instance is shared.
 */
package app.util2;

import com.google.gson.Gson;

/**
 * Creates a default Gson instance.
 */
public class GsonProvider {

    public static Gson getGson() {
        return new Gson();
    }

}
