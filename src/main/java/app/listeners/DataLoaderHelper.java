/*
 * Supplies static fallback behaviour for a paged loader: the page check ignores its loader and
 * reports no more pages, and listener registration does nothing.
 */
package app.listeners;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.usermanage.interfaces.OnPagedDataLoader;

/**
 OnPagedDataLoader 的默认行为。
 */
public final class DataLoaderHelper {

    /**
     是否还有更多下一页数据可加载，默认始终返回 false。

     @param loader 分页数据加载器
     @return 是否有更多数据
     */
    public static boolean hasMorePages(OnPagedDataLoader loader) {
        // The loader is never read, so even a null loader yields false.
        return false;
    }

    /**
     注册数据变更监听，默认不做任何处理。

     @param loader   分页数据加载器
     @param listener 数据变更回调
     */
    public static void registerListener(OnPagedDataLoader loader, OnDataChangeListener listener) {
    }
}
