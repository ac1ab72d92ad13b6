/*
 * Routes named service calls to plugin providers grouped by integer product ID, with a
 * PluginServiceLoader mapping each ID to provider instances. Synchronous calls use only the first
 * provider of one product, while asynchronous calls fan out to every provider of one or all
 * products and share a single callback.
 */
package app.report;

import java.util.List;

public class PluginManager {
    /**
     * Created once per manager, so its provider and product caches are shared by every call.
     */
    public PluginServiceLoader<PluginService> serviceLoader = PluginServiceLoader.create(PluginService.class);

    public PluginManager() {
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which the JVM does lazily and only once.
         */
        public static final PluginManager INSTANCE = new PluginManager();

        public static PluginManager getInstance() {
            return INSTANCE;
        }
    }

    public static PluginManager getInstance() {
        return PluginManager.InstanceHolder.getInstance();
    }

    /**
     * Calls the first provider of the product, or returns an empty result if it has none.
     */
    public <T extends PluginRequest> T invokeService(int productId, String serviceName, PluginPayload payload) {
        List<PluginService> providers = serviceLoader.getProviders(productId);
        if (providers.isEmpty()) {
            // The fallback result has every field null.
            return (T) new PluginRequest();
        }
        // Later providers of the same product are never called here.
        return providers.get(0).invoke(serviceName, payload);
    }

    public <T extends PluginRequest> void invokeServiceAsync(int productId, String serviceName, PluginPayload payload,
            ResultCallback<T> callback) {
        List<PluginService> providers = serviceLoader.getProviders(productId);
        // The callback may fire once per provider, or never when the product has none.
        if (!providers.isEmpty()) {
            for (PluginService provider : providers) {
                provider.invokeAsync(serviceName, payload, callback);
            }
        }
    }

    /**
     * Calls the providers of every product, stopping at the first product without providers.
     */
    public <T extends PluginRequest> void invokeAll(String serviceName, PluginPayload payload, ResultCallback<T> callback) {
        for (Integer productId : serviceLoader.getProductIds()) {
            List<PluginService> providers = serviceLoader.getProviders(productId);
            if (providers.isEmpty()) {
                // Products after the first empty one are skipped entirely.
                break;
            }
            for (PluginService provider : providers) {
                provider.invokeAsync(serviceName, payload, callback);
            }
        }
    }
}
