/*
 * Stand-in for RongCloud's IMKit (not served; see README): the providers of a list, asked in
 * order; the fallback takes what none takes. A provider's index is its view type.
 */
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();
    private final IViewProvider<T> fallback;

    public ProviderManager(List<? extends IViewProvider<T>> defaults, IViewProvider<T> fallback) {
        providers.addAll(defaults);
        this.fallback = fallback;
    }

    public void addProvider(IViewProvider<T> provider) {
        providers.add(provider);
    }

    public void replaceProvider(Class<?> oldProvider, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProvider) providers.set(i, provider);
        }
    }

    public IViewProvider<T> getProvider(T item) {
        for (IViewProvider<T> provider : providers) {
            if (provider.isItemViewType(item)) return provider;
        }
        return fallback;
    }

    public int getViewType(T item) {
        return providers.indexOf(getProvider(item));
    }

    /** The provider of a view type; -1 is the fallback's. */
    public IViewProvider<T> getProvider(int viewType) {
        return viewType < 0 ? fallback : providers.get(viewType);
    }
}
