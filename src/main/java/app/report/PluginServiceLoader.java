/*
 * Maps integer product IDs to plugin provider instances by reading ProductPath annotations on
 * ProductId's fields through reflection and loading each listed class by name. The product map is
 * filled on first use, and provider instances are cached by class name so a successful load is
 * reused. reset clears both caches so the next lookup rebuilds them. getProviders drives the flow:
 * it parses product IDs if needed, then loads each path of the requested product.
 */
package app.report;

import com.huawei.location.lite.common.plug.ProductId;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.log.Logger;

public class PluginServiceLoader<S> {
    public static final String logTag = "PluginServiceLoader";
    /**
     * Our service class
     */
    public final Class<S> serviceClass;
    /**
     * Local map of loaded services for re-use.
     */
    public LinkedHashMap<String, S> providers = new LinkedHashMap<>();
    /**
     * Local map of product ID and list of provider class paths.
     */
    public LinkedHashMap<Integer, List<String>> productPaths = new LinkedHashMap<>();

    /**
     * Fails fast with a NullPointerException on a null service class, and reset starts both maps
     * empty.
     */
    public PluginServiceLoader(Class<S> serviceClass) {
        Objects.requireNonNull(serviceClass, "Service interface cannot be null");
        this.serviceClass = serviceClass;
        this.reset();
    }

    /**
     * build PluginServiceLoader
     *
     * @param serviceClass Plugin Service Class
     * @param <S> Service Generic
     * @return PluginServiceLoader<S>
     */
    public static <S> PluginServiceLoader<S> create(Class<S> serviceClass) {
        return new PluginServiceLoader<>(serviceClass);
    }

    /**
     * get Product Ids
     * @return Product Ids
     */
    public Set<Integer> getProductIds() {
        // An empty map triggers parsing, so a ProductId with no usable fields is re-read on every
        // call.
        if (productPaths.isEmpty()) {
            parseProductIds();
        }
        return productPaths.keySet();
    }

    /**
     * Returns the providers for the given product ID, loading them if needed.
     * If no providers exist, an empty list is returned.
     *
     * @param productId Product ID
     * @return the providers for the given Product ID
     */
    public List<S> getProviders(int productId) {
        // parseProductIds returns at once when the map is already filled, so only the first call
        // pays for reflection.
        parseProductIds();
        return loadProviders(productId);
    }

    /**
     * Loads the given provider class unless an instance is already in the providers map.
     *
     * @param provider The provider class name
     * @return S
     */
    public final S loadProvider(String provider) {
        // A cached null from an earlier failed load counts as missing, so that class is tried
        // again.
        S existing = providers.get(provider);
        // Return the existing provider, we don't need a new one.
        if (existing != null) {
            return existing;
        }
        Class<?> providerClass = null;
        S providerInstance = null;
        try {
            // Class.forName also runs the class's static initialisers on first load.
            providerClass = Class.forName(provider);
        } catch (ClassNotFoundException e) {
            Logger.error(logTag, "Provider " + provider + " not found");
        }
        if (providerClass != null && !serviceClass.isAssignableFrom(providerClass)) {
            Logger.error(logTag, "Provider " + provider + " not a subtype");
            providerClass = null;
        }
        try {
            if (providerClass != null) {
                // Class.newInstance needs an accessible no-argument constructor; otherwise the
                // catch blocks below log and the instance stays null.
                providerInstance = serviceClass.cast(providerClass.newInstance());
            }
        } catch (IllegalAccessException e) {
            Logger.error(logTag, "Provider" + provider + " IllegalAccessException ");
        } catch (InstantiationException e) {
            Logger.error(logTag, "Provider" + provider + " InstantiationException ");
        }
        // Stores the result even when null, keyed by the class name string.
        providers.put(provider, providerInstance);
        return providerInstance;
    }

    /**
     * load Product Ids by ID field
     */
    public final void parseProductIds() {
        if (productPaths.isEmpty()) {
            // Every declared field of ProductId is scanned, in the order reflection returns them.
            Field[] fields = ProductId.class.getDeclaredFields();
            ProductPath productPath;
            try {
                for (Field field : fields) {
                    productPath = field.getAnnotation(ProductPath.class);
                    String fieldName = field.getName();
                    if (!(field.get(fieldName) instanceof Integer) || productPath == null) {
                        // Parsing ends at the first field without an Integer value or a
                        // ProductPath annotation, and fields mapped before it are kept.
                        return;
                    }
                    String[] paths = productPath.paths();
                    if (paths == null || paths.length == 0) {
                        // An empty paths array, the annotation's default, also ends parsing.
                        return;
                    }
                    if (field.get(fieldName) instanceof Integer) {
                        productPaths.put((Integer) field.get(fieldName), Arrays.asList(paths));
                    }
                }
            } catch (IllegalAccessException e) {
                Logger.error(logTag, "parserProductId");
            }
        }
    }

    /**
     * Load the list of providers for the given product ID.
     *
     * @param productId Product ID
     * @return A list of providers for the given Product ID or an empty list.
     */
    public final List<S> loadProviders(int productId) {
        // A fresh list is built on each call, so callers may change it without touching the
        // caches.
        List<S> providers = new ArrayList<>();
        List<String> paths = productPaths.get(productId);
        if (paths != null && !paths.isEmpty()) {
            for (String path : paths) {
                // A path whose class failed to load adds no entry: for paths A and B where B is
                // missing, the result is the A instance alone.
                S provider = loadProvider(path);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        }
        return providers;
    }

    /**
     * On reset, re-set the parser to build the mapping productPaths again.
     */
    public final void reset() {
        // The next call to getProductIds or getProviders re-reads the annotations and creates
        // fresh provider instances.
        providers.clear();
        productPaths.clear();
    }
}
