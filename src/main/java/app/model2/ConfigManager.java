/*
 * The location SDK's remote configuration, items by group and name. No configuration server is
 * reached from this app, so it holds no items and getString answers null; callers keep their
 * defaults.
 */
package app.model2;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Map<String, String> items = new HashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(String group, String name) {
        return items.get(group + "/" + name);
    }

    /**
     * The items of a group as the given type. With no items held, that is the type's defaults;
     * null when the type can't be built.
     */
    public <T extends ItemBase> T getConfig(String group, Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
